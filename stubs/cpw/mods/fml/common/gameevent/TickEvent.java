// Stand-in for FML's TickEvent.
package cpw.mods.fml.common.gameevent;

public final class TickEvent
{
	public enum Phase
	{
		START, END
	}
	
	public static final class ServerTickEvent
	{
		/**
		 * FML's tick events also carry type and side.
		 */
		public final Phase phase;
		
		public ServerTickEvent(Phase phase)
		{
			this.phase = phase;
		}
	}
}
