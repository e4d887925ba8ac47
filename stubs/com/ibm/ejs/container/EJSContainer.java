// Stand-in for WebSphere's EJB container, written from the deployed code's calls: it deploys an
// entity bean with container-managed persistence, exports its wrappers to the ORB, and runs each call
// as one transaction on its JDBC connection, one call at a time.
package com.ibm.ejs.container;

import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

public class EJSContainer
{
   private final java.util.concurrent.locks.ReentrantLock lock = new java.util.concurrent.locks.ReentrantLock();
   private final org.omg.CORBA.ORB orb;
   private final java.sql.Connection connection;

   public EJSContainer(org.omg.CORBA.ORB orb, java.sql.Connection connection) throws java.sql.SQLException
   {
      this.orb = orb;
      this.connection = connection;
      connection.setAutoCommit(false);
   }

   /** Deploys an entity bean from its deployed classes and returns its home wrapper, exported. */
   public EJSWrapper deploy(Class homeBeanClass, Class homeWrapperClass, Class wrapperClass, Class beanClass,
      Class persisterClass, Class keyClass) throws Exception
   {
      EJSHome home = (EJSHome)homeBeanClass.getConstructor().newInstance();
      home.beanClass = beanClass;
      home.wrapperClass = wrapperClass;
      home.keyClass = keyClass;
      home.persister = (com.ibm.ejs.persistence.EJSJDBCPersister)persisterClass.getConstructor().newInstance();
      home.persister.init(home, connection);
      home.wrapper = wrap(homeWrapperClass, home, null);
      return home.wrapper;
   }

   /** A new wrapper of the home's bean for the key (null for the home's own wrapper), exported. */
   EJSWrapper wrap(Class wrapperClass, EJSHome home, Object primaryKey) throws java.rmi.RemoteException
   {
      EJSWrapper wrapper;
      try {
         wrapper = (EJSWrapper)wrapperClass.getConstructor().newInstance();
      } catch (ReflectiveOperationException ex) {
         throw new java.rmi.RemoteException("cannot create " + wrapperClass.getName(), ex);
      }
      wrapper.container = this;
      wrapper.home = home;
      wrapper.primaryKey = primaryKey;
      PortableRemoteObject.exportObject(wrapper);
      Util.getTie(wrapper).orb(orb);
      return wrapper;
   }

   /** Begins a call: the home bean for a home wrapper, else the wrapper's bean loaded for its key. */
   public Object preInvoke(EJSWrapper wrapper, int methodId, EJSDeployedSupport s) throws java.rmi.RemoteException
   {
      lock.lock();
      if (wrapper == wrapper.home.wrapper)
         return wrapper.home;
      try {
         s.bean = wrapper.home.load(wrapper.primaryKey, true);
         return s.bean;
      } catch (javax.ejb.ObjectNotFoundException ex) {
         throw new java.rmi.NoSuchObjectException("no entity for key " + wrapper.primaryKey);
      } catch (Exception ex) {
         throw new java.rmi.RemoteException("cannot load entity " + wrapper.primaryKey, ex);
      }
   }

   /** Ends a call: stores the bean and commits, or rolls back when the call threw. */
   public void postInvoke(EJSWrapper wrapper, int methodId, EJSDeployedSupport s) throws java.rmi.RemoteException
   {
      try {
         if (s.exception != null) {
            connection.rollback();
            return;
         }
         if (s.bean != null)
            wrapper.home.persister.store(s.bean);
         connection.commit();
      } catch (Exception ex) {
         try { connection.rollback(); } catch (java.sql.SQLException ignored) {}
         throw new java.rmi.RemoteException("transaction rolled back", ex);
      } finally {
         lock.unlock();
      }
   }
}
