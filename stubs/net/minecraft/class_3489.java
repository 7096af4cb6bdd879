// Stand-in for Minecraft's ItemTags (class_3489).
package net.minecraft;

/**
 * Unlike Minecraft's, these keys carry no id.
 */
public final class class_3489 {
    public static final class_6862<class_1792> field_42612 = new class_6862<>();
    public static final class_6862<class_1792> field_42613 = new class_6862<>();
    public static final class_6862<class_1792> field_42614 = new class_6862<>();
    public static final class_6862<class_1792> field_42615 = new class_6862<>();
}
