// Stand-in for FML's FMLCommonHandler, its own event bus.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import java.lang.reflect.Method;
import java.util.*;

public final class FMLCommonHandler
{
	private static final Set<Object> LISTENERS = new HashSet<>();
	
	public static FMLCommonHandler instance()
	{
		// Unlike FML's singleton, each call makes a new handler; listeners stay static.
		return new FMLCommonHandler();
	}
	
	public FMLCommonHandler bus()
	{
		return this;
	}
	
	public void register(Object listener)
	{
		LISTENERS.add(listener);
	}
	
	public void post(Object event) throws Exception
	{
		for (Object listener : LISTENERS)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
	}
}
