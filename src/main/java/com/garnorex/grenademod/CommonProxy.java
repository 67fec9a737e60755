/*
 * Base proxy whose render-registration hook does nothing; ClientProxy overrides it.
 */
package com.garnorex.grenademod;

public class CommonProxy{
	
	public void registerEntityRenders(){}
	
}
