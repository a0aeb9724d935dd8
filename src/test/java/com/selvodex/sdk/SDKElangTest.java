package com.selvodex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.el.sdk.bean.SDKpayBean;
import com.el.sdk.bean.SdkRoleBean;
import com.el.sdk.management.ElManager;

import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.lua.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SDKElangTest {

    /** What the Lua side received, as the engine's bridge stand-in logs it. */
    private static List<String> lua() {
        // Replies may be queued on the main looper, so running it empty first puts them in the log
        // before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge").stream().map(item -> item.msg)
                .collect(Collectors.toList());
    }

    @Before
    public void startGame() {
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    @Test
    public void loginGivesLuaUidEncodedTokenAndName() {
        ElManager.getInstance().signIn("42", "a b;c", "x");

        SDKElang.login(7);

        // The three values reach Lua as one ';'-joined string with the token form-encoded, so 'a
        // b;c' becomes 'a+b%3Bc' and cannot split the reply; callback 7 is released afterwards.
        assertEquals(List.of("function 7 <- 42;a+b%3Bc;x", "release 7"), lua());
    }

    @Test
    public void logoutCallsLuaGlobalQuitUser() {
        SDKElang.logout(3);

        // Logout answers through the Lua global quitUser with an empty argument, while callback 3
        // is only released and never called.
        assertEquals(List.of("global quitUser <- ", "release 3"), lua());
    }

    @Test
    public void payHandsOrderToSdkAndAnswersLuaOnlyWhenPaid() {
        SDKElang.pay(5, "6.0", "p60", "60 gems", "gems", "T100", "s1", "Server 1", "r9", "Hero",
                "12", "2", "6", "guild", "1700000000");

        SDKpayBean order = ElManager.getInstance().getOrder();
        assertEquals("T100", order.getCp_order_no());
        assertEquals("6.0", order.getMoney());
        assertEquals("p60", order.getProduct_id());
        assertEquals("1", order.getProduct_num());
        assertEquals("r9", order.getRole_id());
        assertEquals("s1", order.getServer_id());
        assertTrue(lua().isEmpty());

        ElManager.getInstance().payOrder();

        assertEquals(List.of("function 5 <- ", "release 5"), lua());

        assertThrows(NumberFormatException.class, () -> SDKElang.pay(6, "six", "p60", "60 gems", "gems",
                "T101", "s1", "Server 1", "r9", "Hero", "12", "2", "6", "guild", "1700000000"));
        // Money 'six' fails to parse before any order is handed over, so the kept order is still
        // T100.
        assertEquals("T100", ElManager.getInstance().getOrder().getCp_order_no());
    }

    @Test
    public void roleDataReachesSdkWithNumbersParsed() {
        SDKElang.submitRoleData(2.9f, "s1", "Server 1", "r9", "Hero", "12", "3", "g1", "guild", "0",
                "5400", "1700000000");

        SdkRoleBean role = ElManager.getInstance().getRole();
        assertEquals("r9", role.getRole_id());
        assertEquals(12, role.getRole_level());
        assertEquals(5400, role.getPower());
        assertEquals(1700000000, role.getLast_login_time());
        assertEquals(3, role.getVip_level());

        // An empty role level string fails integer parsing instead of becoming 0.
        assertThrows(NumberFormatException.class, () -> SDKElang.submitRoleData(1f, "s1", "Server 1", "r9",
                "Hero", "", "3", "g1", "guild", "0", "5400", "1700000000"));
    }

    @Test
    public void quitExitsSdkAndAnswersLua() {
        SDKElang.reqQuitGame(11);

        assertTrue(ShadowLog.getLogsForTag("ElSdk").stream().anyMatch(item -> item.msg.equals("SDKexit")));
        assertEquals(List.of("function 11 <- ", "release 11"), lua());
    }
}
