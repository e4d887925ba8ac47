/*
 * Container-side home for login beans: create runs the bean's create callbacks and hands the new
 * bean and its key to postCreate, and lookups go to the JDBC persister.
 */
package cv.fwk.ejblogin;

public class EJSCMPCVELoginHomeBean extends com.ibm.ejs.container.EJSHome
{
   public EJSCMPCVELoginHomeBean()
      throws java.rmi.RemoteException
   {
      super();
   }

   public CVELogin findByPrimaryKey(String pKey)
      throws java.rmi.RemoteException,javax.ejb.FinderException
   {
      // The inherited persister field must hold the JDBC persister for this bean, or this cast
      // fails.
      return (((EJSJDBCPersisterCMPCVELoginBean)(this.persister)).findByPrimaryKey(pKey));
   }

   public CVELogin create(String pid)
	  throws javax.ejb.CreateException,java.rmi.RemoteException
   {
      com.ibm.ejs.container.BeanO beanO=null;
      // Set by every catch so the finally block calls createFailure for any failure, checked or
      // not.
      boolean createFailed=false;
      CVELogin result=null;
      try{
         beanO=createBeanO();
         CVELoginBean bean=(CVELoginBean)beanO.getEnterpriseBean();
			
         // ejbCreate must run first because postCreate needs the key it sets, which keyFromBean
         // reads back.
         bean.ejbCreate(pid);
         result = (CVELogin)postCreate(beanO,keyFromBean(bean));
         bean.ejbPostCreate(pid);
      }catch(javax.ejb.CreateException e){
         createFailed=true;
         throw e;
      }catch(java.rmi.RemoteException e){
         createFailed=true;
         throw e;
      }catch(Throwable ex){
         createFailed=true;
         // Anything other than the two declared exceptions is wrapped, so callers see a container
         // create failure.
         throw new com.ibm.ejs.container.CreateFailureException(ex);
      }finally{
         if(createFailed)
            createFailure(beanO);
      }
      return result;
   }

   public Object keyFromBean(javax.ejb.EntityBean generalEJB)
   {
      CVELoginBean tmpEJB = (CVELoginBean)generalEJB;
      return tmpEJB.primaryKey;
   }

   public String keyFromFields(String primaryKey)
   
   {
      return primaryKey;
   }
}
