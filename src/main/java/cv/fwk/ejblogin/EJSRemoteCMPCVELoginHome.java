/*
 * Client-facing home that wraps each home call in a container preInvoke and postInvoke pair and
 * forwards it to the home bean that preInvoke returns. Every method follows one pattern: a fresh
 * EJSDeployedSupport records the outcome, any declared checked exception is recorded and rethrown,
 * a RemoteException is recorded as unchecked, other throwables are recorded and wrapped in
 * RemoteException, and postInvoke runs in finally with the same method index.
 */
package cv.fwk.ejblogin;

import com.ibm.ejs.container.EJSDeployedSupport;

public class EJSRemoteCMPCVELoginHome
	extends com.ibm.ejs.container.EJSWrapper
	implements CVELoginHome
{
	/**
	 * Each method passes its own index to both preInvoke and postInvoke of one call; the two
	 * remove overloads use 4 and 5.
	 */
	private static final int METHOD_CREATE                        = 0;
	private static final int METHOD_FINDBYPRIMARYKEY              = 1;
	private static final int METHOD_GETEJBMETADATA                = 2;
	private static final int METHOD_GETHOMEHANDLE                 = 3;
	private static final int METHOD_REMOVE                        = 4;
	private static final int METHOD_REMOVE2                       = 5;


   public EJSRemoteCMPCVELoginHome() throws java.rmi.RemoteException
   {
      super();
   }

   public CVELogin create(String pid) throws javax.ejb.CreateException, java.rmi.RemoteException
   {
      // A fresh EJSDeployedSupport per call carries the exception outcome from the catch blocks to
      // postInvoke.
      EJSDeployedSupport s = new EJSDeployedSupport();
      CVELogin result = null;
      try
      { 
         // preInvoke runs before the bean is touched and returns the home bean this call is
         // forwarded to.
         EJSCMPCVELoginHomeBean beanRef = (EJSCMPCVELoginHomeBean) container.preInvoke(this, METHOD_CREATE, s);
			result = beanRef.create(pid);
      }
      catch (javax.ejb.CreateException ex)
      {
		   // The declared CreateException is recorded as checked and rethrown unchanged to the
		   // client.
		   s.setCheckedException(ex);
		   throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
		   // A RemoteException is recorded as unchecked but not rethrown in this block; unless
		   // postInvoke throws, create returns null.
		   s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
		   s.setUncheckedException(ex);
		   // Any other throwable is recorded and wrapped, kept as the cause, in the
		   // RemoteException a remote interface may throw.
		   throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      { 
         // Runs on every exit path, including after a rethrow, with the index given to preInvoke.
         container.postInvoke(this, METHOD_CREATE, s);
		}
		return result;
	}

   /**
    * Same wrapping as create, with FinderException as the checked exception passed through.
    */
   public CVELogin findByPrimaryKey(String pKey)
      throws java.rmi.RemoteException, javax.ejb.FinderException
   {
      EJSDeployedSupport s = new EJSDeployedSupport();
      CVELogin result = null;
      try
      { 
         EJSCMPCVELoginHomeBean beanRef = (EJSCMPCVELoginHomeBean) container.preInvoke(this, METHOD_FINDBYPRIMARYKEY, s);
			result = beanRef.findByPrimaryKey(pKey);
      }
      catch (java.rmi.RemoteException ex)
      {
		   // As in create, a RemoteException is recorded and not rethrown here, leaving result
		   // null.
		   s.setUncheckedException(ex);
      }
      catch (javax.ejb.FinderException ex)
      {
		   s.setCheckedException(ex);
		   throw ex;
      }
      catch (Throwable ex)
      {
		   s.setUncheckedException(ex);
		   throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      { 
         container.postInvoke(this, METHOD_FINDBYPRIMARYKEY, s);
		}
		return result;
	}


   /**
    * Neither this nor getHomeHandle declares a checked exception, so only the two unchecked paths
    * apply.
    */
   public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
   {
      EJSDeployedSupport s = new EJSDeployedSupport();
      javax.ejb.EJBMetaData result = null;
      try
      { 
         EJSCMPCVELoginHomeBean beanRef = (EJSCMPCVELoginHomeBean) container.preInvoke(this, METHOD_GETEJBMETADATA, s);
			result = beanRef.getEJBMetaData();
      }
      catch (java.rmi.RemoteException ex)
      {
		   s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
		   s.setUncheckedException(ex);
		   throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      { 
         container.postInvoke(this, METHOD_GETEJBMETADATA, s);
		}
		return result;
	}

   public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
   {
      EJSDeployedSupport s = new EJSDeployedSupport();
      javax.ejb.HomeHandle result = null;
      try
      { 
         EJSCMPCVELoginHomeBean beanRef = (EJSCMPCVELoginHomeBean) container.preInvoke(this, METHOD_GETHOMEHANDLE, s);
			// The handle comes from the home bean's inherited getHomeHandle.
			result = beanRef.getHomeHandle();
      }
      catch (java.rmi.RemoteException ex)
      {
		   s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
		   s.setUncheckedException(ex);
		   throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      { 
         container.postInvoke(this, METHOD_GETHOMEHANDLE, s);
		}
		return result;
	}


   /**
    * Removes by primary key; RemoveException is the checked exception passed through.
    */
   public void remove(Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
      EJSDeployedSupport s = new EJSDeployedSupport();
      try
      { 
         EJSCMPCVELoginHomeBean beanRef = (EJSCMPCVELoginHomeBean) container.preInvoke(this, METHOD_REMOVE, s);
			beanRef.remove(primaryKey);
      }
      catch (java.rmi.RemoteException ex)
      {
		   s.setUncheckedException(ex);
      }
      catch (javax.ejb.RemoveException ex)
      {
		   s.setCheckedException(ex);
		   throw ex;
      }
      catch (Throwable ex)
      {
		   s.setUncheckedException(ex);
		   throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      { 
         container.postInvoke(this, METHOD_REMOVE, s);
		}
		return;
	}

   /**
    * Removes the entity a handle refers to, using its own index so postInvoke matches preInvoke.
    */
   public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
      EJSDeployedSupport s = new EJSDeployedSupport();
      try
      { 
         EJSCMPCVELoginHomeBean beanRef = (EJSCMPCVELoginHomeBean) container.preInvoke(this, METHOD_REMOVE2, s);
			beanRef.remove(handle);
      }
      catch (java.rmi.RemoteException ex)
      {
		   s.setUncheckedException(ex);
      }
      catch (javax.ejb.RemoveException ex)
      {
		   s.setCheckedException(ex);
		   throw ex;
      }
      catch (Throwable ex)
      {
		   s.setUncheckedException(ex);
		   throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      { 
         container.postInvoke(this, METHOD_REMOVE2, s);
		}
		return;
	}
}
