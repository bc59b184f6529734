// Does the host's part.
import com.renlara.bloodmagic.BloodMagicEvents;
import com.renlara.bloodmagic.async.AsyncKiller;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public final class Example
{
	/**
	 * Runs the mod's setup, queues damage from the arguments, then ticks the server once and
	 * prints the result.
	 */
	public static void main(String[] args) throws Exception
	{
		// Runs the same pre-init setup that the test runs before each case.
		new BloodMagicEvents().preInit(new FMLPreInitializationEvent());
		EntityLivingBase entity = new EntityLivingBase(new World());
		// An argument starting with d is parsed from its second character and sent to
		// damageDirect, and any other goes to damage, so "5 d3" queues 5 normal and 3 direct
		// damage; a malformed number makes parseFloat throw.
		for (String arg : args)
			System.out.println(arg + " queued: " + (arg.startsWith("d") ? AsyncKiller.INSTANCE.damageDirect(entity, Float.parseFloat(arg.substring(1))) : AsyncKiller.INSTANCE.damage(entity, Float.parseFloat(arg))));
		// In the test, queued damage lands on an END-phase tick and not on START.
		FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		System.out.println("health " + entity.func_110143_aJ() + ", dead " + entity.field_70128_L);
	}
}
