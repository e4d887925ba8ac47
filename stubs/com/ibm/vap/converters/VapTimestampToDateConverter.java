// Stand-in for WebSphere's (VisualAge persistence) date converter, written from the persister's calls.
package com.ibm.vap.converters;

public class VapTimestampToDateConverter
{
   private static final VapTimestampToDateConverter singleton = new VapTimestampToDateConverter();

   public static VapTimestampToDateConverter singleton() { return singleton; }

   /** A java.util.Date as a TIMESTAMP column takes it; null stays null. */
   public Object dataFrom(Object object)
   {
      return object == null ? null : new java.sql.Timestamp(((java.util.Date)object).getTime());
   }

   /** A TIMESTAMP column as a java.util.Date; null stays null. */
   public Object objectFrom(Object data)
   {
      return data == null ? null : new java.util.Date(((java.sql.Timestamp)data).getTime());
   }
}
