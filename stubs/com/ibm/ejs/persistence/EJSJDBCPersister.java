// Stand-in for WebSphere's JDBC persister base, written from the deployed persister's calls:
// the container hands it its JDBC connection and calls the deployed SQL below.
package com.ibm.ejs.persistence;

import com.ibm.ejs.container.EJSHome;

public abstract class EJSJDBCPersister
{
   protected String schemaName;
   protected EJSHome home;
   private java.sql.Connection connection;

   public void init(EJSHome home, java.sql.Connection connection) throws java.sql.SQLException
   {
      this.home = home;
      this.connection = connection;
      schemaName = connection.getSchema();
      postInit();
   }

   public abstract void postInit();
   public abstract void _create(javax.ejb.EntityBean entityBean) throws Exception;
   public abstract void load(javax.ejb.EntityBean entityBean, Object key, boolean forUpdate) throws Exception;
   public abstract void store(javax.ejb.EntityBean entityBean) throws Exception;
   public abstract void remove(javax.ejb.EntityBean entityBean) throws Exception;

   protected java.sql.PreparedStatement getPreparedStatement(String sql) throws java.sql.SQLException
   {
      return connection.prepareStatement(sql);
   }

   protected void returnPreparedStatement(java.sql.PreparedStatement pstmt) throws java.sql.SQLException
   {
      pstmt.close();
   }
}
