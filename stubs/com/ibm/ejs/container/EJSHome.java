// Stand-in for WebSphere's home bean base, written from the deployed home bean's and wrappers' calls.
package com.ibm.ejs.container;

import javax.ejb.EntityBean;
import javax.rmi.PortableRemoteObject;

public abstract class EJSHome
{
   protected com.ibm.ejs.persistence.EJSJDBCPersister persister;
   EJSWrapper wrapper;
   Class beanClass;
   Class wrapperClass;
   Class keyClass;
   private final java.util.Map<Object, EJSWrapper> wrappers = new java.util.HashMap<>();

   public BeanO createBeanO() throws ReflectiveOperationException
   {
      return new BeanO((EntityBean)beanClass.getConstructor().newInstance());
   }

   /** Inserts the created bean and hands out its EJBObject. */
   public javax.ejb.EJBObject postCreate(BeanO beanO, Object primaryKey) throws Exception
   {
      persister._create(beanO.getEnterpriseBean());
      return getWrapper(primaryKey);
   }

   /** A failed create keeps nothing: the call's transaction rolls its insert back. */
   public void createFailure(BeanO beanO)
   {
   }

   /** The EJBObject of the entity stored under the key. */
   public javax.ejb.EJBObject activateBean(Object primaryKey) throws java.rmi.RemoteException, javax.ejb.FinderException
   {
      try {
         load(primaryKey, false);
      } catch (javax.ejb.FinderException | java.rmi.RemoteException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new java.rmi.RemoteException("cannot load entity " + primaryKey, ex);
      }
      return getWrapper(primaryKey);
   }

   EntityBean load(Object primaryKey, boolean forUpdate) throws Exception
   {
      EntityBean bean = createBeanO().getEnterpriseBean();
      persister.load(bean, primaryKey, forUpdate);
      return bean;
   }

   private javax.ejb.EJBObject getWrapper(Object primaryKey) throws java.rmi.RemoteException
   {
      EJSWrapper result = wrappers.get(primaryKey);
      if (result == null) {
         result = wrapper.container.wrap(wrapperClass, this, primaryKey);
         wrappers.put(primaryKey, result);
      }
      return (javax.ejb.EJBObject)result;
   }

   public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
   {
      return new EJSMetaData(homeStub(), wrapper.getClass().getInterfaces()[0],
         wrapperClass.getInterfaces()[0], keyClass);
   }

   public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
   {
      return new EJSHomeHandle(homeStub());
   }

   javax.ejb.EJBHome homeStub() throws java.rmi.RemoteException
   {
      return (javax.ejb.EJBHome)PortableRemoteObject.toStub(wrapper);
   }

   /** Removes the entity stored under the key: ejbRemove, then its row. */
   public void remove(Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
      try {
         EntityBean bean = load(primaryKey, true);
         bean.ejbRemove();
         persister.remove(bean);
      } catch (javax.ejb.ObjectNotFoundException ex) {
         throw new javax.ejb.RemoveException("no entity for key " + primaryKey);
      } catch (javax.ejb.RemoveException | java.rmi.RemoteException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new java.rmi.RemoteException("cannot remove entity " + primaryKey, ex);
      }
   }

   public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
      remove(handle.getEJBObject().getPrimaryKey());
   }
}
