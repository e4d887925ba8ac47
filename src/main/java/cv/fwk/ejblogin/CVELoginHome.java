/*
 * Remote factory for login records: create one under a given key or find it again by that key.
 */
package cv.fwk.ejblogin;

public interface CVELoginHome extends javax.ejb.EJBHome
{
   public CVELogin create(String pid)	throws javax.ejb.CreateException, java.rmi.RemoteException;
   public CVELogin findByPrimaryKey(String pKey) throws java.rmi.RemoteException,javax.ejb.FinderException;
}
