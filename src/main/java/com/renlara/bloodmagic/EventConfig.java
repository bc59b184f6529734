/*
 * Loads three boolean switches from BloodMagic.cfg in an Events folder under the loader's config
 * directory, creating the folder and writing any missing keys. The static block runs init on first
 * use of the class, and ModUtils calls it again; if anything throws, the fields keep their current
 * values.
 */
package com.renlara.bloodmagic;

import cpw.mods.fml.common.Loader;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public final class EventConfig
{
	/**
	 * These initial values run before the static block, so getBoolean receives them as defaults
	 * for absent keys.
	 */
	public static boolean daggerFixDeath = false;
	public static boolean asyncDeath = true;
	public static boolean asyncDeathSafe = true;
	
	static
	{
		init();
	}
	
	public static void init()
	{
		try
		{
			File mainConfigDir = new File(Loader.instance().getConfigDir(), "Events");
			mainConfigDir.mkdirs();
			File file = new File(mainConfigDir, "BloodMagic.cfg");
			Configuration cfg = new Configuration(file);
			// Парсинг значений
			String category = "general";
			daggerFixDeath = cfg.getBoolean("daggerFixDeath", category, daggerFixDeath, "Экспериментальный фикс смерти от Жертвенного кинжала (нужно включить asyncDeath)");
			asyncDeath = cfg.getBoolean("asyncDeath", category, asyncDeath, "Экспериментальный фикс смерти от Сигилов (при 0 количестве крови) (дюп)");
			asyncDeathSafe = cfg.getBoolean("asyncDeathSafe", category, asyncDeathSafe, "'Безопасный' способ нанесения урона");
			// Saving writes back any keys that were missing.
			cfg.save();
		}
		catch (Throwable throwable)
		{
			System.err.println("Failed load config. Use default values.");
			throwable.printStackTrace();
		}
	}
}
