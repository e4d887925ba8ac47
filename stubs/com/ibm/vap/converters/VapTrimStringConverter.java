// Stand-in for WebSphere's (VisualAge persistence) string converter, written from the persister's calls.
package com.ibm.vap.converters;

public class VapTrimStringConverter
{
   private static final VapTrimStringConverter singleton = new VapTrimStringConverter();

   public static VapTrimStringConverter singleton() { return singleton; }

   /** The bean's string as the column takes it: trimmed, null stays null. */
   public Object dataFrom(Object object) { return object == null ? null : ((String)object).trim(); }

   /** The column's string as the bean takes it: trimmed, null stays null. */
   public Object objectFrom(Object data) { return data == null ? null : ((String)data).trim(); }
}
