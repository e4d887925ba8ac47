// Stand-in for the WebSphere application server's start: opens the database, starts the ORB with its
// name service, deploys the CVELogin bean on the container stand-in, binds its home and serves.
package com.ibm.ejs.container;

import cv.fwk.ejblogin.*;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

public class Server
{
   public static void main(String[] args) throws Exception
   {
      int port = Integer.getInteger("cvelogin.port", 2809);
      org.omg.CORBA.ORB orb = start(System.getProperty("cvelogin.db", "jdbc:derby:cvelogindb;create=true"), port);
      System.out.println("CVELoginHome at corbaname:iiop:localhost:" + port + "#CVELoginHome");
      orb.run();
   }

   /** Starts the server on the database URL and port; returns its ORB. */
   public static org.omg.CORBA.ORB start(String url, int port) throws Exception
   {
      System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
      java.sql.Connection connection = java.sql.DriverManager.getConnection(url);
      if (!connection.getMetaData().getTables(null, null, "CVELOGIN", null).next())
         try (java.io.InputStream ddl = Server.class.getResourceAsStream("/META-INF/Table.ddl")) {
            connection.createStatement().execute(new String(ddl.readAllBytes(), "UTF-8"));
         }
      java.util.Properties props = new java.util.Properties();
      props.setProperty("org.omg.CORBA.ORBInitialPort", String.valueOf(port));
      props.setProperty("com.sun.corba.ee.ORBServerPort", String.valueOf(port));
      props.setProperty("com.sun.corba.ee.ORBServerHost", "localhost");
      props.setProperty("com.sun.corba.ee.ORBAllowLocalOptimization", "true");
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(new String[0], props);
      new com.sun.corba.ee.impl.naming.cosnaming.TransientNameService((com.sun.corba.ee.spi.orb.ORB)orb);

      EJSWrapper home = new EJSContainer(orb, connection).deploy(EJSCMPCVELoginHomeBean.class,
         EJSRemoteCMPCVELoginHome.class, EJSRemoteCMPCVELogin.class, CVELoginBean.class,
         EJSJDBCPersisterCMPCVELoginBean.class, String.class);
      NamingContextExt naming = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
      naming.rebind(naming.to_name("CVELoginHome"), javax.rmi.CORBA.Util.getTie(home).thisObject());
      return orb;
   }
}
