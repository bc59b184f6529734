/*
 * Loads the config first, because AsyncKiller.init reads asyncDeath.
 */
package com.renlara.bloodmagic;

import com.renlara.bloodmagic.async.AsyncKiller;

public final class ModUtils
{
	public static void init()
	{
		EventConfig.init();
		AsyncKiller.init();
	}
}
