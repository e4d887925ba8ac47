// Stand-in for WebSphere's bean holder, written from the deployed home bean's calls.
package com.ibm.ejs.container;

public class BeanO
{
   private final javax.ejb.EntityBean bean;

   BeanO(javax.ejb.EntityBean bean)
   {
      this.bean = bean;
   }

   public javax.ejb.EntityBean getEnterpriseBean()
   {
      return bean;
   }
}
