/*
 * Maps login beans to rows of the CVELOGIN table with JDBC. Each method that runs SQL borrows a
 * prepared statement, binds bean fields through the trim-string and timestamp converters, executes
 * it and returns the statement in finally. postInit must run before any of them, since it builds
 * the SQL strings they use. load and hydrate fill a bean from a row, _create and store write one,
 * and remove deletes one.
 */
package cv.fwk.ejblogin;

import com.ibm.vap.converters.VapTimestampToDateConverter;
import com.ibm.vap.converters.VapTrimStringConverter;

public class EJSJDBCPersisterCMPCVELoginBean extends com.ibm.ejs.persistence.EJSJDBCPersister
   implements EJSFinderCVELoginBean
{
   /**
    * Column order here fixes the parameter numbers in _create: key 1, user ID 2, count 3, type 4,
    * creation date 5.
    */
   private String _createString = 
    "INSERT INTO CVELOGIN (PRIMARYKEY, USERID, ICOUNT, UTYPE, CREATEDATE) VALUES (?, ?, ?, ?, ?)";

   /**
    * The WHERE key comes last, so store binds it as parameter 5 after the four SET values.
    */
   private String _storeString = 
    "UPDATE CVELOGIN  SET USERID = ?, ICOUNT = ?, UTYPE = ?, CREATEDATE = ? WHERE PRIMARYKEY = ?";

   private String _loadString = 
    "SELECT T1.PRIMARYKEY, T1.USERID, T1.ICOUNT, T1.UTYPE, T1.CREATEDATE FROM CVELOGIN  T1 WHERE T1.PRIMARYKEY = ?";

   /**
    * Adds a row lock for loads made with forUpdate set to true.
    */
   private String _loadForUpdateString = _loadString + " FOR UPDATE";

   private String _removeString = 
    "DELETE FROM CVELOGIN  WHERE PRIMARYKEY = ?";

   /**
    * Working copies built by postInit; they are null until it runs.
    */
   private String loadString;
   private String loadForUpdateString;
   private String removeString;
   private String storeString;
   private String createString;
   private byte[] serObj = null;

   public EJSJDBCPersisterCMPCVELoginBean() throws java.rmi.RemoteException
   {
      super();
   }

   public void postInit()
   {
      // MessageFormat puts schemaName wherever a template has {0}; none of these templates has a
      // placeholder or a quote, so each result equals its template.
      Object[] msgArgs = {schemaName};

      createString = java.text.MessageFormat.format(_createString, msgArgs);
      loadString = java.text.MessageFormat.format(_loadString, msgArgs);
      loadForUpdateString = java.text.MessageFormat.format(_loadForUpdateString, msgArgs);
      removeString = java.text.MessageFormat.format(_removeString, msgArgs);
      storeString = java.text.MessageFormat.format(_storeString, msgArgs);
   }

   public void _create(javax.ejb.EntityBean entityBean) throws Exception
   {
      Object objectTemp = null;
      CVELoginBean bean = (CVELoginBean)entityBean;
      java.sql.PreparedStatement pstmt = getPreparedStatement(createString);
      try {

         // A null result from the converter is bound as SQL NULL of the column's type; the same
         // pattern guards every string and date parameter.
         objectTemp = VapTrimStringConverter.singleton().dataFrom(bean.primaryKey);
         if(null == objectTemp) {
            pstmt.setNull(1, java.sql.Types.VARCHAR);
         } else {
            pstmt.setString(1,(String)objectTemp);
         }

         objectTemp = VapTrimStringConverter.singleton().dataFrom(bean.userid);
         if(null == objectTemp) {
            pstmt.setNull(2, java.sql.Types.VARCHAR);
         } else {
            pstmt.setString(2,(String)objectTemp);
         }

            // The int fields have no null case and are bound as they are.
            pstmt.setInt(3, bean.icount);
            pstmt.setInt(4, bean.utype);

            objectTemp = VapTimestampToDateConverter.singleton().dataFrom(bean.createDate);
            if(null == objectTemp) {
               pstmt.setNull(5, java.sql.Types.TIMESTAMP);
            } else {
               pstmt.setTimestamp(5, (java.sql.Timestamp)objectTemp);
         }
         
         pstmt.executeUpdate();
      } finally {
         returnPreparedStatement(pstmt);
      }
   }

   /**
    * Fills a bean from the current result-set row; the key comes from the argument, not column 1,
    * and columns 2 to 5 follow the SELECT order.
    */
   public void hydrate(javax.ejb.EntityBean entityBean, Object data, Object key)
      throws Exception
   {
      Object objectTemp = null;
      CVELoginBean bean = (CVELoginBean)entityBean;
      String primaryKey = (String)key;
      java.sql.ResultSet resultSet = (java.sql.ResultSet)data;

      bean.primaryKey = primaryKey;
      objectTemp = VapTrimStringConverter.singleton().objectFrom(resultSet.getString(2));
      bean.userid = (String)objectTemp;
      bean.icount = resultSet.getInt(3);
      bean.utype = resultSet.getInt(4);

      objectTemp = VapTimestampToDateConverter.singleton().objectFrom(resultSet.getTimestamp(5));
      bean.createDate = (java.util.Date)objectTemp;
}

   public void load(javax.ejb.EntityBean entityBean, Object key, boolean forUpdate)
      throws Exception
   {
      Object objectTemp = null;
      CVELoginBean bean = (CVELoginBean)entityBean;
      String                primaryKey = (String)key;
      java.sql.ResultSet resultSet = null;
      // forUpdate picks the locking query; both queries take only the key, as parameter 1.
      java.sql.PreparedStatement pstmt = forUpdate ? getPreparedStatement(loadForUpdateString) : getPreparedStatement(loadString);
      try {

         objectTemp = VapTrimStringConverter.singleton().dataFrom(primaryKey);
         if(null == objectTemp) {
            pstmt.setNull(1, java.sql.Types.VARCHAR);
         } else {
            pstmt.setString(1,(String)objectTemp);
         }

         resultSet = pstmt.executeQuery();

         // Only the first row is used; no row means no record for this key and raises
         // ObjectNotFoundException.
         if (resultSet.next())
            hydrate(entityBean, resultSet, key);
         else
            throw new javax.ejb.ObjectNotFoundException ();
      } finally {
         // The result set is still null here when a failure happened before executeQuery returned.
         if (resultSet != null)
            resultSet.close();
         returnPreparedStatement(pstmt);
      }
   }

   public void refresh(javax.ejb.EntityBean entityBean, boolean forUpdate) throws Exception
   {
      CVELoginBean bean = (CVELoginBean)entityBean;
      // Reloads the bean from the database by its own key, overwriting its fields through load.
      load(bean, bean.primaryKey, forUpdate);
   }

   public void store(javax.ejb.EntityBean entityBean) throws Exception
   {
      Object objectTemp = null;
      CVELoginBean bean = (CVELoginBean)entityBean;
      String primaryKey = bean.primaryKey;
      java.sql.PreparedStatement pstmt = getPreparedStatement(storeString);
      try {

         // Parameter 5 is the WHERE key; 1 to 4 follow the SET list, so USERID is 1, ICOUNT 2,
         // UTYPE 3 and CREATEDATE 4.
         objectTemp = VapTrimStringConverter.singleton().dataFrom(primaryKey);
         if(null == objectTemp) {
            pstmt.setNull(5, java.sql.Types.VARCHAR);
         } else {
            pstmt.setString(5,(String)objectTemp);
         }

         objectTemp = VapTrimStringConverter.singleton().dataFrom(bean.userid);
         if(null == objectTemp) {
            pstmt.setNull(1, java.sql.Types.VARCHAR);
         } else {
            pstmt.setString(1,(String)objectTemp);
         }
            pstmt.setInt(2, bean.icount);
            pstmt.setInt(3, bean.utype);

            objectTemp = VapTimestampToDateConverter.singleton().dataFrom(bean.createDate);
            if(null == objectTemp) {
               pstmt.setNull(4, java.sql.Types.TIMESTAMP);
            } else {
               pstmt.setTimestamp(4, (java.sql.Timestamp)objectTemp);
            }
         pstmt.executeUpdate();
      } finally {
         returnPreparedStatement(pstmt);
      }
   }

   public void remove(javax.ejb.EntityBean entityBean) throws Exception
   {
      Object objectTemp = null;
      CVELoginBean bean = (CVELoginBean)entityBean;
      // Deletes the row with the bean's key, bound as the only parameter.
      String primaryKey = bean.primaryKey;
      java.sql.PreparedStatement pstmt = getPreparedStatement(removeString);
      try {

         objectTemp = VapTrimStringConverter.singleton().dataFrom(primaryKey);
         if(null == objectTemp) {
            pstmt.setNull(1, java.sql.Types.VARCHAR);
         } else {
            pstmt.setString(1,(String)objectTemp);
         }

         pstmt.executeUpdate();
      } finally {
         returnPreparedStatement(pstmt);
      }
   }

   public Object getPrimaryKey(Object data) throws Exception
   {
      Object objectTemp = null;
      java.sql.ResultSet resultSet = (java.sql.ResultSet)data;

      // A null argument yields a null key; otherwise the key is read from column 1 of the current
      // row and run through the trim converter.
      if (resultSet != null)
      {
         String primaryKey;

         objectTemp = VapTrimStringConverter.singleton().objectFrom(resultSet.getString(1));
         primaryKey = (String)objectTemp;
         return primaryKey;
      }
      else return null;
   }

   public CVELogin findByPrimaryKey(String key)
      throws java.rmi.RemoteException, javax.ejb.FinderException
   {
      // Hands the key to the inherited home's activateBean and casts whatever it returns to the
      // remote interface.
      return (CVELogin)home.activateBean(key);
   }
}
