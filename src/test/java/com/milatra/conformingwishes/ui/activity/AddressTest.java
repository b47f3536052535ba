/*
 * Tests the address list and its form against the shared AppServer, whose state.addresses list is
 * both seeded directly by address() and checked after the app's save, default and delete requests.
 * Each test starts from a new server user with no addresses; open() signs in through
 * LotteryTabTest and waits for the list's view model to load. The list's clicks only record a
 * start intent under Robolectric, so each test builds the form activity from that intent and keeps
 * both screens alive side by side.
 */
package com.milatra.conformingwishes.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.launch.AppDriver;
import com.milatra.conformingwishes.ui.dialog.TipDialog;
import com.milatra.conformingwishes.ui.fragment.LotteryTabTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.AddressApi;
import server.AppServer;

/**
 * Addresses are added (the form saves only when complete), edited, made default and
 * deleted after a confirmation; a fourth one is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @Before
    public void newUser() {
        // Locks server.state, as Screens.logIn does, while swapping the user and clearing the
        // addresses.
        synchronized (server.state) {
            server.state.user = server.state.newUser();
            server.state.addresses.clear();
        }
    }

    /** Types the name, phone and detail and picks 广东省 深圳市 南山区 in the area picker. */
    static void fill(AddressModifyActivity modify, String name, String phone, String detail) {
        modify.binding.etAttributeName.setText(name);
        modify.binding.etAttributePhone.setText(phone);
        modify.binding.etAttributeDetail.setText(detail);
        // Clicking the area field opens an AlertDialog picker, fetched as the latest dialog
        // Robolectric recorded.
        modify.binding.etAttributeArea.performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The picker's view is a LinearLayout whose first three children are EditTexts, filled
        // with province, city and district in that order.
        LinearLayout form = (LinearLayout) shadowOf(picker).getView();
        String[] area = {"广东省", "深圳市", "南山区"};
        for (int i = 0; i < area.length; i++) {
            ((EditText) form.getChildAt(i)).setText(area[i]);
        }
        // The positive button applies the area; idling the main looper runs what the click posted
        // before the caller checks the save button.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Seeds an address directly in server state, bypassing the app: the id comes from
     * nextAddressId, which is then incremented, and phone, area and detail are fixed. Call it
     * before open() so the list loads the address.
     */
    static AddressApi.Address address(String name, int isDefault) {
        AddressApi.Address address = new AddressApi.Address();
        address.id = server.state.nextAddressId++;
        address.name = name;
        address.phone = "13800000000";
        address.province = "广东省";
        address.cityName = "深圳市";
        address.districtName = "南山区";
        address.detail = "科技园";
        address.isDefault = isDefault;
        server.state.addresses.add(address);
        return address;
    }

    /**
     * Signs in, launches the list and polls up to 5000 ms until addressList holds any value, an
     * empty list included.
     */
    static AddressListActivity open() throws Exception {
        LotteryTabTest.signIn();
        AddressListActivity list = AppDriver.launch(AddressListActivity.class);
        LotteryTabTest.run(() -> list.viewModel.addressList.getValue() != null, 5000);
        return list;
    }

    static TextView rowView(AddressListActivity list, int row, int id) throws Exception {
        // LotteryTabTest.row locates the adapter row in rvContent; the view with that id is then
        // looked up inside it.
        return LotteryTabTest.row(list.binding.rvContent, row).findViewById(id);
    }

    @Test
    public void anAddressIsAddedOnceTheFormIsCompleteThenEdited() throws Exception {
        AddressListActivity list = open();
        // With no addresses only the empty-state add button shows and the top add action is
        // hidden.
        assertEquals(View.VISIBLE, list.binding.ivAddressEmptyOperation.getVisibility());
        assertEquals(View.GONE, list.binding.tvAddressOperation.getVisibility());

        list.binding.ivAddressEmptyOperation.performClick();
        AddressModifyActivity modify = Robolectric.buildActivity(AddressModifyActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Save stays disabled while any field is empty: with detail empty it is still off, and
        // typing a detail turns it on. The phone 123 passes, so enabling does not depend on a full
        // phone number.
        assertFalse(modify.binding.tvSaveOperation.isEnabled());
        fill(modify, "张三", "123", "");
        assertFalse(modify.binding.tvSaveOperation.isEnabled());
        modify.binding.etAttributeDetail.setText("科技园1号");
        assertTrue(modify.binding.tvSaveOperation.isEnabled());
        // Toggles the default flag, which the server then stores as 1.
        modify.binding.tvAddressDefault.performClick();
        modify.binding.tvSaveOperation.performClick();
        // Waits for the list to reload with one row; the form has finished itself by then.
        LotteryTabTest.run(() -> list.binding.rvContent.getAdapter().getItemCount() == 1, 5000);
        assertTrue(modify.isFinishing());

        AddressApi.Address saved = server.state.addresses.get(0);
        // All fields joined into one string so a single assertion checks them; the area parts and
        // detail are concatenated without separators, as the row shows them.
        assertEquals("张三 123 广东省深圳市南山区科技园1号 1", saved.name + " " + saved.phone + " " + saved.province
                + saved.cityName + saved.districtName + saved.detail + " " + saved.isDefault);
        assertEquals(View.GONE, list.binding.ivAddressEmptyOperation.getVisibility());
        assertEquals(View.VISIBLE, list.binding.rvContent.getVisibility());
        assertEquals("广东省深圳市南山区科技园1号", rowView(list, 0, R.id.tvAddressDetail).getText().toString());

        rowView(list, 0, R.id.tvAddressEdit).performClick();
        // Edit starts the same form activity, prefilled from the row's address.
        AddressModifyActivity edit = Robolectric.buildActivity(AddressModifyActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("张三", edit.binding.etAttributeName.getText().toString());
        edit.binding.etAttributeName.setText("李四");
        edit.binding.tvSaveOperation.performClick();
        // Waits until the reloaded row shows the new name.
        LotteryTabTest.run(() -> "李四".contentEquals(rowView(list, 0, R.id.tvAddressName).getText()), 5000);

        assertTrue(edit.isFinishing());
        assertEquals("李四", server.state.addresses.get(0).name);
        // Fields left untouched, such as the province, keep their saved values.
        assertEquals("广东省", server.state.addresses.get(0).province);
    }

    @Test
    public void theDefaultMovesADeleteIsConfirmedAndAFourthIsRefused() throws Exception {
        // Three seeded addresses with the first as default; three is already the limit, so the add
        // action refuses.
        AddressApi.Address first = address("张三", 1);
        AddressApi.Address second = address("李四", 0);
        address("王五", 0);
        AddressListActivity list = open();

        // At the limit the add action only toasts and starts no form.
        list.binding.tvAddressOperation.performClick();
        assertEquals(list.getString(R.string.address_count_limit), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());

        // Making row 1 the default clears the flag on the former default on the server, and the
        // list marks only row 1 as selected.
        rowView(list, 1, R.id.tvAddressDefault).performClick();
        LotteryTabTest.run(() -> rowView(list, 1, R.id.tvAddressDefault).isSelected(), 5000);
        assertEquals(0, first.isDefault);
        assertEquals(1, second.isDefault);
        assertTrue(rowView(list, 1, R.id.tvAddressDefault).isSelected());
        assertFalse(rowView(list, 0, R.id.tvAddressDefault).isSelected());

        // Delete first shows a TipDialog; the server keeps all three addresses until its confirm
        // is clicked, then the list reloads with two.
        rowView(list, 2, R.id.tvAddressDelete).performClick();
        LotteryTabTest.run(() -> LotteryTabTest.find(list, TipDialog.class) != null, 5000);
        assertEquals(3, server.state.addresses.size());
        LotteryTabTest.find(list, TipDialog.class).binding.tvConfirm.performClick();
        LotteryTabTest.run(() -> list.binding.rvContent.getAdapter().getItemCount() == 2, 5000);

        assertEquals(2, server.state.addresses.size());
        assertEquals(2, list.binding.rvContent.getAdapter().getItemCount());
    }

    @Test
    public void anEditTheServerRefusesIsNotToastedAsSaved() throws Exception {
        address("张三", 1);
        AddressListActivity list = open();
        rowView(list, 0, R.id.tvAddressEdit).performClick();
        AddressModifyActivity edit = Robolectric.buildActivity(AddressModifyActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Clearing the server's addresses after the form opened leaves the save pointing at an
        // address the server no longer has.
        synchronized (server.state) {
            server.state.addresses.clear();
        }
        edit.binding.etAttributeName.setText("李四");
        edit.binding.tvSaveOperation.performClick();
        // The form finishes either way; the check then requires the latest toast not to be the
        // success text.
        LotteryTabTest.run(edit::isFinishing, 5000);

        assertTrue(edit.isFinishing());
        assertNotEquals(list.getString(R.string.address_save_success), ShadowToast.getTextOfLatestToast());
    }
}
