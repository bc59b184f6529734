/*
 * JUnit tests of the mod's config file and of damage held back until the server tick, driven
 * through the stub event bus. Each test starts with preInit, and settings are read back from the
 * file afterwards because one test flips asyncDeathSafe in memory.
 */
package com.renlara.bloodmagic;

import static org.junit.Assert.*;

import com.renlara.bloodmagic.async.AsyncKiller;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import java.nio.file.*;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;
import org.junit.*;

public final class JobsTest
{
	@Before
	public void start()
	{
		new BloodMagicEvents().preInit(new FMLPreInitializationEvent());
	}
	
	@After
	public void reloadSettings()
	{
		EventConfig.init();
	}
	
	private static void tick(TickEvent.Phase phase) throws Exception
	{
		FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(phase));
	}
	
	@Test
	public void settingsAreWrittenAndAnEditIsReadBack() throws Exception
	{
		Path file = Paths.get("config/Events/BloodMagic.cfg");
		String text = new String(Files.readAllBytes(file), "UTF-8");
		// Expects exactly three blocks, each a comment line followed by a boolean key in category
		// general, as Configuration writes them.
		assertTrue(text.matches("(# .+\ngeneral\\.\\w+=(true|false)\n){3}"));
		Files.write(file, text.replace("=true", "=false").getBytes("UTF-8"));
		EventConfig.init();
		// Restores the original text before asserting, so a failed assert does not leave the
		// edited file for later tests.
		Files.write(file, text.getBytes("UTF-8"));
		assertFalse(EventConfig.asyncDeathSafe);
	}
	
	@Test
	public void queuedDamageIsDealtAtTheEndOfTheServerTick() throws Exception
	{
		EntityLivingBase entity = new EntityLivingBase(new World()), client = new EntityLivingBase(new World());
		client.field_70170_p.field_72995_K = true;
		assertTrue(AsyncKiller.INSTANCE.damage(entity, 5.0F));
		AsyncKiller.INSTANCE.damage(entity, 3.0F);
		AsyncKiller.INSTANCE.damage(client, 3.0F);
		tick(TickEvent.Phase.START);
		assertEquals(20.0F, entity.func_110143_aJ(), 0.0F);
		tick(TickEvent.Phase.END);
		// Both queued hits apply: 20 - 5 - 3 = 12, while the client-world entity keeps all 20.
		assertEquals(12.0F, entity.func_110143_aJ(), 0.0F);
		assertEquals(20.0F, client.func_110143_aJ(), 0.0F);
		EventConfig.asyncDeathSafe = false;
		// With asyncDeathSafe off, 25 direct damage on 12 health is clamped to 0 and marks the
		// entity dead.
		AsyncKiller.INSTANCE.damageDirect(entity, 25.0F);
		tick(TickEvent.Phase.END);
		assertEquals(0.0F, entity.func_110143_aJ(), 0.0F);
		assertTrue(entity.field_70128_L);
	}
}
