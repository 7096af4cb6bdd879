// Stand-in for Minecraft's BlockTags (class_3481).
package net.minecraft;

/**
 * Unlike Minecraft's, these keys carry no id.
 */
public final class class_3481 {
    public static final class_6862<class_2248> field_33713 = new class_6862<>();
    public static final class_6862<class_2248> field_33714 = new class_6862<>();
    public static final class_6862<class_2248> field_33715 = new class_6862<>();
    public static final class_6862<class_2248> field_33716 = new class_6862<>();
}
