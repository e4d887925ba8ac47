// Stand-in for WebSphere's home handle: a serializable reference to one EJBHome.
package com.ibm.ejs.container;

public class EJSHomeHandle implements javax.ejb.HomeHandle
{
   private final javax.ejb.EJBHome home;

   EJSHomeHandle(javax.ejb.EJBHome home)
   {
      this.home = home;
   }

   public javax.ejb.EJBHome getEJBHome()
   {
      return home;
   }
}
