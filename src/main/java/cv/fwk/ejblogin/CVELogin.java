/*
 * Remote view of one login record: clients read and set its user ID and type and raise or lower
 * its login count through the container.
 */
package cv.fwk.ejblogin;

public interface CVELogin extends javax.ejb.EJBObject
{
   public String getUserID() throws java.rmi.RemoteException;
   public int getUserType() throws java.rmi.RemoteException;
   public void setUserID(String userID) throws java.rmi.RemoteException;
   public void setUserType(int usertype) throws java.rmi.RemoteException;
   public void incrementCount() throws java.rmi.RemoteException;
   public boolean decrementCount() throws java.rmi.RemoteException;
}
