// Stand-in for FML's Loader.
package cpw.mods.fml.common;

import java.io.File;

public final class Loader
{
	public static Loader instance()
	{
		return new Loader();
	}
	
	public File getConfigDir()
	{
		// Relative to the working directory, unlike FML's game folder.
		return new File("config");
	}
}
