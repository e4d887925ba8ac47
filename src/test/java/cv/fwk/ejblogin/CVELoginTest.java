/*
 * Exercises the login bean end to end through generated IIOP stubs, against a server started
 * inside the test JVM on an in-memory Derby database. A client ORB separate from the server's
 * makes the calls go remote. Direct JDBC reads of table CVELOGIN check what was stored. The tests
 * cover create, find, field updates, the count, removal in three ways, handles, identity and
 * metadata. The last test repeats some of these through the server's own ORB. All tests share one
 * database, so each uses its own keys and needs no set order.
 */
package cv.fwk.ejblogin;

import static org.junit.Assert.*;

import java.rmi.RemoteException;
import javax.ejb.EJBMetaData;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;
import org.junit.BeforeClass;
import org.junit.Test;

/** Each job through the project's stubs over IIOP, against the server started in-process. */
public class CVELoginTest
{
   /**
    * An in-memory database lives inside the JVM, so the server and the test's own connection share
    * it.
    */
   static final String DB = "jdbc:derby:memory:cvelogin";
   static String url;
   static org.omg.CORBA.ORB serverOrb;
   static CVELoginHome home;
   static java.sql.Connection db;

   @BeforeClass
   public static void startServer() throws Exception
   {
      int port;
      // Binding port 0 yields a free port; the socket closes at once so the server can take that
      // port.
      try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) { port = socket.getLocalPort(); }
      serverOrb = com.ibm.ejs.container.Server.start(DB + ";create=true", port);
      url = "corbaname:iiop:localhost:" + port + "#CVELoginHome";
      // A new ORB, not serverOrb, so the home stub is not local, as createAndFind asserts.
      home = lookup(org.omg.CORBA.ORB.init(new String[0], new java.util.Properties()));
      // No create=true here, because the server has already created the database.
      db = java.sql.DriverManager.getConnection(DB);
   }

   static CVELoginHome lookup(org.omg.CORBA.ORB orb)
   {
      // narrow turns the name-service reference into a typed CVELoginHome stub.
      return (CVELoginHome)PortableRemoteObject.narrow(orb.string_to_object(url), CVELoginHome.class);
   }

   /** The login's row in table CVELOGIN. */
   static java.sql.ResultSet row(String key) throws Exception
   {
      java.sql.PreparedStatement ps = db.prepareStatement("SELECT * FROM CVELOGIN WHERE PRIMARYKEY = ?");
      ps.setString(1, key);
      java.sql.ResultSet rs = ps.executeQuery();
      // Fails the test when the key has no row; otherwise the result set is left on that row for
      // the caller to read.
      assertTrue("row " + key, rs.next());
      return rs;
   }

   @Test
   public void createAndFind() throws Exception
   {
      CVELogin login = home.create("alice");
      assertEquals(_CVELoginHome_Stub.class, home.getClass());
      assertFalse(Util.isLocal((Stub)home));
      assertEquals(_CVELogin_Stub.class, login.getClass());
      // A freshly created login reads back an empty user id and type 0.
      assertEquals("", login.getUserID());
      assertEquals(0, login.getUserType());
      assertNotNull(row("alice").getTimestamp("CREATEDATE"));
      assertEquals(_CVELogin_Stub.class, home.findByPrimaryKey("alice").getClass());
   }

   @Test
   public void userIdAndTypeReadBackThroughFreshFind() throws Exception
   {
      CVELogin login = home.create("bob");
      login.setUserID("bob01");
      login.setUserType(3);
      // A fresh find loads the entity again, so it shows the values the earlier calls stored.
      CVELogin found = home.findByPrimaryKey("bob");
      assertEquals("bob01", found.getUserID());
      assertEquals(3, found.getUserType());
      assertEquals("bob01", row("bob").getString("USERID"));
   }

   @Test
   public void countDecrementsToZeroAndNoFurther() throws Exception
   {
      CVELogin login = home.create("carol");
      login.incrementCount();
      login.incrementCount();
      CVELogin found = home.findByPrimaryKey("carol");
      // After two increments the count is 2. Decrementing to 1 gives false, decrementing to 0
      // gives true, and a third call stays at 0 and still gives true, as the column check
      // confirms.
      assertFalse(found.decrementCount());
      assertTrue(found.decrementCount());
      assertTrue(found.decrementCount());
      assertEquals(0, row("carol").getInt("ICOUNT"));
   }

   @Test(expected = ObjectNotFoundException.class)
   public void findOfUnknownKeyThrowsObjectNotFound() throws Exception
   {
      home.findByPrimaryKey("nobody");
   }

   @Test
   public void createOfUsedKeyFailsAndKeepsFirstLogin() throws Exception
   {
      home.create("dave").setUserID("first");
      try {
         // A second create under a used key must fail with a RemoteException and leave the first
         // login as it was.
         home.create("dave");
         fail("created twice");
      } catch (RemoteException expected) {
      }
      assertEquals("first", home.findByPrimaryKey("dave").getUserID());
   }

   @Test
   public void removeByKeyHandleAndLogin() throws Exception
   {
      home.create("r1");
      home.create("r2");
      CVELogin r3 = home.create("r3");
      // Removal by key, by handle and through the login itself.
      home.remove("r1");
      home.remove(home.findByPrimaryKey("r2").getHandle());
      r3.remove();
      for (String key : new String[] {"r1", "r2", "r3"})
         try {
            home.findByPrimaryKey(key);
            fail(key + " still there");
         } catch (ObjectNotFoundException expected) {
         }
      try {
         // The removed login's stub still exists, but a call through it must fail.
         r3.getUserID();
         fail("removed login answered");
      } catch (RemoteException expected) {
      }
      try {
         // Removing an already removed key must raise RemoveException, not a plain
         // RemoteException.
         home.remove("r1");
         fail("removed twice");
      } catch (RemoveException expected) {
      }
   }

   @Test
   public void handlesAndIdentity() throws Exception
   {
      CVELogin login = home.create("h1");
      login.setUserID("handled");
      CVELogin other = home.create("h2");
      assertEquals("h1", login.getPrimaryKey());
      CVELoginHome itsHome = (CVELoginHome)PortableRemoteObject.narrow(login.getEJBHome(), CVELoginHome.class);
      // Identity is by primary key, so a login found again through its home counts as identical.
      assertTrue(login.isIdentical(itsHome.findByPrimaryKey("h1")));
      assertFalse(login.isIdentical(other));
      // A handle resolves to a working stub for the same entity.
      CVELogin byHandle = (CVELogin)PortableRemoteObject.narrow(login.getHandle().getEJBObject(), CVELogin.class);
      assertEquals("handled", byHandle.getUserID());
      CVELoginHome byHomeHandle = (CVELoginHome)PortableRemoteObject.narrow(home.getHomeHandle().getEJBHome(), CVELoginHome.class);
      assertEquals("handled", byHomeHandle.findByPrimaryKey("h1").getUserID());
   }

   @Test
   public void metaData() throws Exception
   {
      EJBMetaData metaData = home.getEJBMetaData();
      assertEquals(CVELoginHome.class, metaData.getHomeInterfaceClass());
      assertEquals(CVELogin.class, metaData.getRemoteInterfaceClass());
      assertEquals(String.class, metaData.getPrimaryKeyClass());
      assertFalse(metaData.isSession());
      home.create("m1");
      CVELoginHome itsHome = (CVELoginHome)PortableRemoteObject.narrow(metaData.getEJBHome(), CVELoginHome.class);
      assertEquals("m1", itsHome.findByPrimaryKey("m1").getPrimaryKey());
   }

   @Test
   public void clientInServerOrbTakesLocalBranch() throws Exception
   {
      // Looking up through serverOrb itself produces stubs that take the local branch rather than
      // IIOP.
      CVELoginHome local = lookup(serverOrb);
      assertTrue(Util.isLocal((Stub)local));
      CVELogin login = local.create("l1");
      assertEquals(_CVELogin_Stub.class, login.getClass());
      assertTrue(Util.isLocal((Stub)login));
      login.setUserID("near");
      login.incrementCount();
      CVELogin found = local.findByPrimaryKey("l1");
      assertEquals("near", found.getUserID());
      // One increment followed by one decrement brings the count to 0, so the call gives true.
      assertTrue(found.decrementCount());
      try {
         local.findByPrimaryKey("nobody");
         fail("found nobody");
      } catch (ObjectNotFoundException expected) {
      }
      try {
         // Removing an unknown key raises RemoveException on the local branch too.
         local.remove("nobody");
         fail("removed nobody");
      } catch (RemoveException expected) {
      }
   }
}
