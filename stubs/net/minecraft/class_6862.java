// Stand-in for Minecraft's TagKey (class_6862): a tag, equal only to itself.
package net.minecraft;

public class class_6862<T> {
}
