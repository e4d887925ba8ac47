// Stand-in for WebSphere's create failure, written from the deployed home bean's calls.
package com.ibm.ejs.container;

public class CreateFailureException extends java.rmi.RemoteException
{
   public CreateFailureException(Throwable ex)
   {
      super("create failed", ex);
   }
}
