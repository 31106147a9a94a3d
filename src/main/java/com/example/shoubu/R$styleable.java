/*
 * Holds constant int arrays of attribute resource ids, one array per styleable name; an index into
 * an array selects the attribute at that position. Most arrays are filled where they are declared.
 * TextStyle, CustomStyle, Pulltorefresh, TextBackgroundStyle and DragSortListView are final fields
 * assigned once in the static initializer, which runs when the class is first initialized.
 */
package com.example.shoubu;

public final class R$styleable
{
  public static final int[] ActionBar = { 2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979 };
  public static final int[] ActionMode = { 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988 };
  public static final int[] ActivityChooserView = { 2130771989 };
  public static final int[] CirclePageIndicator = { 2130771990, 2130771991, 2130771992 };
  public static final int[] CustomGallery = { 2130771993, 2130771994 };
  public static final int[] CustomRoundImageView = { 2130771995, 2130771996, 2130771997 };
  public static final int[] DragSortListView;
  public static final int[] Pulltorefresh;
  public static final int[] CustomAttrs = { 2130771999, 2130772000 };
  public static final int[] TextStyle;
  public static final int[] CustomStyle;
  public static final int[] TextBackgroundStyle;
  /**
   * This is the largest array here, with 22 entries; inserting or reordering an entry shifts the
   * index of every later one.
   */
  public static final int[] WidgetStyle = { 16842879, 16842965, 16842966, 16842967, 16842968, 16842969, 16842974, 16842976, 16842987, 16843003, 16843004, 16843006, 16843009, 16843049, 16843050, 16843051, 16843302, 16843457, 16843573, 16843685, 2130772014, 2130772015 };

  /**
   * Each blank final field must be assigned exactly once in this block, or the class does not
   * compile.
   */
  static
  {
    TextStyle = new int[] { 16842901, 16842904, 2130772001, 2130772002, 2130772003, 2130772004 };
    CustomStyle = new int[] { 2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012 };
    Pulltorefresh = new int[] { 2130772013 };
    TextBackgroundStyle = new int[] { 16842901, 16842964, 2130772016 };
    DragSortListView = new int[] { 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035 };
  }
}
