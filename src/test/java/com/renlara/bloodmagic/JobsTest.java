package com.renlara.bloodmagic;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.junit.*;

public final class JobsTest
{
	@Before
	public void start()
	{
		EventConfig.init();
	}
	
	@After
	public void reloadSettings()
	{
		EventConfig.init();
	}
	
	@Test
	public void settingsAreWrittenAndAnEditIsReadBack() throws Exception
	{
		Path file = Paths.get("config/Events/BloodMagic.cfg");
		String text = new String(Files.readAllBytes(file), "UTF-8");
		assertTrue(text.matches("(# .+\ngeneral\\.\\w+=(true|false)\n){3}"));
		Files.write(file, text.replace("=true", "=false").getBytes("UTF-8"));
		EventConfig.init();
		Files.write(file, text.getBytes("UTF-8"));
		assertFalse(EventConfig.asyncDeathSafe);
	}
}
