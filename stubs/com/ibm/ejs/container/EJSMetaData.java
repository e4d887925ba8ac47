// Stand-in for WebSphere's bean metadata, as a home hands it to a client.
package com.ibm.ejs.container;

public class EJSMetaData implements javax.ejb.EJBMetaData, java.io.Serializable
{
   private final javax.ejb.EJBHome home;
   private final Class homeInterface;
   private final Class remoteInterface;
   private final Class primaryKeyClass;

   EJSMetaData(javax.ejb.EJBHome home, Class homeInterface, Class remoteInterface, Class primaryKeyClass)
   {
      this.home = home;
      this.homeInterface = homeInterface;
      this.remoteInterface = remoteInterface;
      this.primaryKeyClass = primaryKeyClass;
   }

   public javax.ejb.EJBHome getEJBHome() { return home; }
   public Class getHomeInterfaceClass() { return homeInterface; }
   public Class getRemoteInterfaceClass() { return remoteInterface; }
   public Class getPrimaryKeyClass() { return primaryKeyClass; }
   public boolean isSession() { return false; }
   public boolean isStatelessSession() { return false; }
}
