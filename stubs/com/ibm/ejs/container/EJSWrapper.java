// Stand-in for WebSphere's wrapper base, written from the deployed wrappers' calls. A wrapper is the
// exported remote object of a home or of one entity; the EJBObject calls of an entity's wrapper are here.
package com.ibm.ejs.container;

import javax.rmi.PortableRemoteObject;

public class EJSWrapper implements java.rmi.Remote
{
   protected EJSContainer container;
   EJSHome home;
   Object primaryKey;

   public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
   {
      return home.homeStub();
   }

   public Object getPrimaryKey()
   {
      return primaryKey;
   }

   public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
   {
      return new EJSHandle((javax.ejb.EJBObject)PortableRemoteObject.toStub(this));
   }

   public boolean isIdentical(javax.ejb.EJBObject ejbObject) throws java.rmi.RemoteException
   {
      return ejbObject != null && primaryKey.equals(ejbObject.getPrimaryKey());
   }

   /** Removes the entity through its home wrapper, in a call of its own. */
   public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
      ((javax.ejb.EJBHome)home.wrapper).remove(primaryKey);
   }
}
