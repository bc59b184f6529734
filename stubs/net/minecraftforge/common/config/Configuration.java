// Stand-in for Forge's Configuration.
package net.minecraftforge.common.config;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

public class Configuration extends Properties
{
	private final File file;
	private final List<String> lines = new ArrayList<>();
	
	public Configuration(File file) throws IOException
	{
		this.file = file;
		if (file.exists())
			try (Reader reader = Files.newBufferedReader(file.toPath()))
			{
				this.load(reader);
			}
	}
	
	public boolean getBoolean(String name, String category, boolean defaultValue, String comment)
	{
		String key = category + "." + name;
		boolean value = Boolean.parseBoolean(this.getProperty(key, "" + defaultValue));
		this.lines.add("# " + comment);
		// Writes flat key=value lines, not Forge's braced categories with type prefixes.
		this.lines.add(key + "=" + value);
		return value;
	}
	
	public void save() throws IOException
	{
		Files.write(this.file.toPath(), this.lines);
	}
}
