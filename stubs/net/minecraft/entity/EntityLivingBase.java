// Stand-in for Minecraft's EntityLivingBase.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityLivingBase
{
	public World field_70170_p;
	public boolean field_70128_L;
	private float health = 20.0F;
	
	public EntityLivingBase(World world)
	{
		this.field_70170_p = world;
	}
	
	public void func_70097_a(DamageSource source, float damage)
	{
		// Minecraft also applies armour and cooldown here, and returns a boolean.
		this.func_70606_j(this.health - damage);
		if (this.health <= 0.0F)
			this.func_70645_a(source);
	}
	
	public float func_110143_aJ()
	{
		return this.health;
	}
	
	public void func_70606_j(float health)
	{
		this.health = Math.max(health, 0.0F);
	}
	
	public void func_70645_a(DamageSource source)
	{
		this.field_70128_L = true;
	}
}
