/*
 * Exposes the CVELogin remote interface by forwarding each call to a CVELoginBean that the
 * container hands out. Every method follows the same bracket: it creates a fresh per-call
 * EJSDeployedSupport and asks container.preInvoke for the bean under that method's id. It then
 * calls the matching bean method and always ends with container.postInvoke, passing the same id
 * and support object. A failure is recorded on the support object before postInvoke runs, so the
 * container can see that the call went wrong. Any other throwable reaches the client as a
 * RemoteException that carries it as the cause.
 */
package cv.fwk.ejblogin;

import com.ibm.ejs.container.EJSDeployedSupport;

public class EJSRemoteCMPCVELogin
	extends com.ibm.ejs.container.EJSWrapper
	implements CVELogin
{
	/**
	 * Method ids handed to preInvoke and postInvoke, one per bean method; the begin and end of a
	 * call must name the same id.
	 */
	private static final int METHOD_GETUSERID                     = 0;
	private static final int METHOD_GETUSERTYPE                   = 1;
	private static final int METHOD_SETUSERID                     = 2;
	private static final int METHOD_SETUSERTYPE                   = 3;
	private static final int METHOD_INCREMENTCOUNT                = 4;
	private static final int METHOD_DECREMENTCOUNT                = 5;


   public EJSRemoteCMPCVELogin() throws java.rmi.RemoteException
   {
      super();
   }

   public String getUserID() throws java.rmi.RemoteException
   {
      // A new record for each call, so nothing about one call's outcome carries over to the next.
      EJSDeployedSupport s = new EJSDeployedSupport();
      // Stays null unless the bean call completes.
      String result = null;
      try
      { 
         // The container picks the bean for this wrapper; the cast holds because that bean is a
         // CVELoginBean.
         CVELoginBean beanRef = (CVELoginBean) container.preInvoke(this, METHOD_GETUSERID, s);
			result = beanRef.getUserID();
      }
      catch (java.rmi.RemoteException ex)
      {
		   // Marks the call as failed on s before the finally block runs postInvoke.
		   s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
		   s.setUncheckedException(ex);
		   // Anything other than a RemoteException is wrapped, so the client gets the only checked
		   // exception the interface declares, with the original failure kept as the cause.
		   throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      { 
         // Runs in finally so the call begun by preInvoke is ended on success and on every failure
         // path alike.
         container.postInvoke(this, METHOD_GETUSERID, s);
		}
		return result;
	}

   public int getUserType() throws java.rmi.RemoteException
   {
      EJSDeployedSupport s = new EJSDeployedSupport();
      // Stays 0 unless the bean call completes.
      int result = 0;
      try
      { 
         CVELoginBean beanRef = (CVELoginBean) container.preInvoke(this, METHOD_GETUSERTYPE, s);
			result = beanRef.getUserType();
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
         // Ends the call under the same method id that preInvoke was given.
         container.postInvoke(this, METHOD_GETUSERTYPE, s);
		}
		return result;
	}

   public void setUserID(String userID) throws java.rmi.RemoteException
   {
      EJSDeployedSupport s = new EJSDeployedSupport();
      try
      { 
         CVELoginBean beanRef = (CVELoginBean) container.preInvoke(this, METHOD_SETUSERID, s);
			// The argument goes through unchanged; the wrapper itself adds no checks.
			beanRef.setUserID(userID);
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
         container.postInvoke(this, METHOD_SETUSERID, s);
		}
		return;
	}

   public void setUserType(int usertype) throws java.rmi.RemoteException
   {
      EJSDeployedSupport s = new EJSDeployedSupport();
      try
      { 
         CVELoginBean beanRef = (CVELoginBean) container.preInvoke(this, METHOD_SETUSERTYPE, s);
			beanRef.setUserType(usertype);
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
         container.postInvoke(this, METHOD_SETUSERTYPE, s);
		}
		return;
	}

   public void incrementCount() throws java.rmi.RemoteException
   {
      EJSDeployedSupport s = new EJSDeployedSupport();
      try
      { 
         CVELoginBean beanRef = (CVELoginBean) container.preInvoke(this, METHOD_INCREMENTCOUNT, s);
			// Returns nothing; the bean's changed count is left for the container to handle in
			// postInvoke.
			beanRef.incrementCount();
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
         container.postInvoke(this, METHOD_INCREMENTCOUNT, s);
		}
		return;
	}

   public boolean decrementCount() throws java.rmi.RemoteException
   {
      EJSDeployedSupport s = new EJSDeployedSupport();
      // Stays false unless the bean call completes; otherwise the bean's own answer is returned.
      boolean result = false;
      try
      { 
         CVELoginBean beanRef = (CVELoginBean) container.preInvoke(this, METHOD_DECREMENTCOUNT, s);
			result = beanRef.decrementCount();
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
         // Ends the call in finally, as in the other methods.
         container.postInvoke(this, METHOD_DECREMENTCOUNT, s);
		}
		return result;
	}
}
