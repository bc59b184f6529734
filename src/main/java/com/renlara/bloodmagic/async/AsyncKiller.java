/*
 * Queues damage against living entities and applies it in one batch at the end of each server
 * tick. damage and damageDirect add amounts per entity into two maps, but only while
 * entity.field_70170_p.field_72995_K is false. onTick drains directDamages before damages and
 * clears each afterwards. The handler is registered only if asyncDeath was true at init, while
 * both methods re-check the flag on every call.
 */
package com.renlara.bloodmagic.async;

import com.renlara.bloodmagic.EventConfig;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import gnu.trove.iterator.TObjectFloatIterator;
import gnu.trove.map.TObjectFloatMap;
import gnu.trove.map.hash.TObjectFloatHashMap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public final class AsyncKiller
{
	public static final AsyncKiller INSTANCE = new AsyncKiller();
	
	public static void init()
	{
		if (EventConfig.asyncDeath)
			FMLCommonHandler.instance().bus().register(INSTANCE);
	}
	
	private final TObjectFloatMap<EntityLivingBase> directDamages = new TObjectFloatHashMap<>();
	private final TObjectFloatMap<EntityLivingBase> damages = new TObjectFloatHashMap<>();
	
	public boolean damage(EntityLivingBase entity, float damage)
	{
		if (EventConfig.asyncDeath)
		{
			if (!entity.field_70170_p.field_72995_K)
			{
				// adjustValue adds to an existing sum and returns false when the entity has no
				// entry, so put seeds it; queuing 3 then 4 leaves 7.
				boolean contains = this.damages.adjustValue(entity, damage);
				if (!contains)
					this.damages.put(entity, damage);
			}
			// Returns true whenever the flag is on, even when nothing was queued on this side.
			return true;
		}
		return false;
	}
	
	public boolean damageDirect(EntityLivingBase entity, float damage)
	{
		if (EventConfig.asyncDeath)
		{
			if (!entity.field_70170_p.field_72995_K)
			{
				boolean contains = this.directDamages.adjustValue(entity, damage);
				if (!contains)
					this.directDamages.put(entity, damage);
			}
			return true;
		}
		return false;
	}
	
	@SubscribeEvent
	public void onTick(TickEvent.ServerTickEvent event)
	{
		if (event.phase == TickEvent.Phase.END)
		{
			if (!this.directDamages.isEmpty())
			{
				TObjectFloatIterator<EntityLivingBase> iterator = this.directDamages.iterator();
				while (iterator.hasNext())
				{
					iterator.advance();
					EntityLivingBase entity = iterator.key();
					float damage = iterator.value();
					
					// Entities with field_70128_L set are skipped but still cleared below.
					if (entity.field_70128_L)
						continue;
					
					if (EventConfig.asyncDeathSafe)
						entity.func_70097_a(DamageSource.field_76377_j, damage);
					else
					{
						float health = entity.func_110143_aJ();
						// Values at or under 0.0005F count as zero; with health 10 and damage 12,
						// max(-2, 0) sets 0, so func_70645_a runs.
						if (health <= 0.0005F)
							continue;
						
						entity.func_70606_j(Math.max(health - damage, 0.0F));
						if (entity.func_110143_aJ() <= 0.0005F)
							entity.func_70645_a(DamageSource.field_76377_j);
					}
				}
				// Clearing after the loop drops every entry each tick, so no damage carries over.
				this.directDamages.clear();
			}
			
			if (!this.damages.isEmpty())
			{
				TObjectFloatIterator<EntityLivingBase> iterator = this.damages.iterator();
				while (iterator.hasNext())
				{
					iterator.advance();
					EntityLivingBase entity = iterator.key();
					float damage = iterator.value();
					
					if (entity.field_70128_L)
						continue;
					
					// This map always uses func_70097_a, whatever asyncDeathSafe says.
					entity.func_70097_a(DamageSource.field_76377_j, damage);
				}
				this.damages.clear();
			}
		}
	}
}
