// Stand-in for WebSphere's per-call record, written from the deployed wrappers' calls.
package com.ibm.ejs.container;

public class EJSDeployedSupport
{
   Throwable exception;
   javax.ejb.EntityBean bean;

   public void setCheckedException(Exception ex)
   {
      exception = ex;
   }

   /** Records the failure; a RemoteException is thrown on to the client. */
   public void setUncheckedException(Throwable ex) throws java.rmi.RemoteException
   {
      exception = ex;
      if (ex instanceof java.rmi.RemoteException)
         throw (java.rmi.RemoteException)ex;
   }
}
