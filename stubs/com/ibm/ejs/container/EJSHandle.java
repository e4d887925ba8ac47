// Stand-in for WebSphere's entity handle: a serializable reference to one EJBObject.
package com.ibm.ejs.container;

public class EJSHandle implements javax.ejb.Handle
{
   private final javax.ejb.EJBObject object;

   EJSHandle(javax.ejb.EJBObject object)
   {
      this.object = object;
   }

   public javax.ejb.EJBObject getEJBObject()
   {
      return object;
   }
}
