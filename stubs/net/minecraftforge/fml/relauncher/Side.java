// Stands in for Forge's Side: the two sides a mod loads on.
package net.minecraftforge.fml.relauncher;

public enum Side
{
    CLIENT, SERVER
}
