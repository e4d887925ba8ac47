/*
 * Keeps one login record's key, user ID, user type, count and creation time in public fields that
 * the persister reads and writes directly. ejbCreate fills in defaults, and the other callbacks
 * are empty apart from keeping or dropping the context.
 */
package cv.fwk.ejblogin;

import java.util.Date;

public class CVELoginBean implements javax.ejb.EntityBean 
{
   javax.ejb.EntityContext ctx;

   public String primaryKey;
   public String userid;
   public Date createDate;
   public int icount;   // login count 
   public int utype; 

   public CVELoginBean() {}

   public void ejbActivate() throws java.rmi.RemoteException
   {
   }

   public void ejbCreate(String pkey) throws javax.ejb.CreateException
   {
      // The key passed to create is the only value taken from the caller; the home reads it back
      // through keyFromBean right after this call.
      primaryKey = pkey;
      userid = "";
      icount = 0;
      utype = 0;
      createDate = new Date();
   }

   public void ejbLoad() throws java.rmi.RemoteException
   {
   }

   public void ejbPassivate() throws java.rmi.RemoteException {}

   public void ejbPostCreate(String pkey)
      throws javax.ejb.CreateException{}

   public void ejbRemove()
      throws java.rmi.RemoteException, javax.ejb.RemoveException {}

   public void ejbStore() throws java.rmi.RemoteException {}

   public String    getUserID() { return userid; }
   public int       getUserType() { return utype; }
   public void      setUserID(String userID) { userid = userID; }
   public void      setUserType(int usertype) { utype = usertype; }
   public void      setCreateDate(Date createdate) { createDate = createdate; }

   public void incrementCount() {  icount++; }
   /**
    * Never goes below zero and returns true once the count is zero: 2 gives 1 and false, 1 gives 0
    * and true, and 0 stays 0 and returns true.
    */
   public boolean decrementCount() { if(icount > 0) icount--; if(icount == 0) return true; else return false; }

   public void setEntityContext(javax.ejb.EntityContext ctx) throws java.rmi.RemoteException
   {
      this.ctx = ctx;
   }
   public void unsetEntityContext() throws java.rmi.RemoteException
   {
      this.ctx = null;
   }
}
