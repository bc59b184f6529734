/*
 * Mod entry class whose pre-init hook only hands off to ModUtils.init.
 */
package com.renlara.bloodmagic;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = "BloodMagicEvents")
public final class BloodMagicEvents
{
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		ModUtils.init();
	}
}
