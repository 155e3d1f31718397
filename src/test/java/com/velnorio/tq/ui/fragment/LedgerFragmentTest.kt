package com.velnorio.tq.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calvitro.cblibrary.cache.MmkvDefaultUtil
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.velnorio.tq.R
import com.velnorio.tq.adapter.LedgerAdapter
import com.velnorio.tq.waitUntil
import com.velnorio.tq.db.room.dao.DayMoney
import com.velnorio.tq.db.room.database.Injection
import com.velnorio.tq.model.viewmodel.main.LedgerViewModel
import com.velnorio.tq.ui.MainActivity
import com.velnorio.tq.ui.activity.ledger.LedgerCategoryActivity
import com.velnorio.tq.utils.getNumberDate
import com.velnorio.tq.utils.toDateStrYYMMDD
import com.velnorio.tq.widget.dialog.LedgerDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LedgerFragmentTest {
    /**
     * The same DAO the app writes through, so rows inserted here appear in the ledger.
     */
    private val dao = Injection.provideDayDataSource(RuntimeEnvironment.getApplication())
    private lateinit var main: MainActivity
    private lateinit var ledger: LedgerFragment

    @Before
    fun openLedgerTab() {
        // The database outlives a single test, so every test starts with no entries.
        runBlocking { dao.deleteAll() }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab 1 holds the ledger page.
        main.binding.mainContent.tabLayout.getTabAt(1)!!.select()
        idle()
        ledger = main.supportFragmentManager.fragments.filterIsInstance<LedgerFragment>().single()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    private fun text(id: Int) = ledger.requireView().findViewById<TextView>(id).text.toString()

    private fun setBudget(amount: String) {
        ledger.requireView().findViewById<View>(R.id.txt_edit_txt).performClick()
        val dialog = ShadowDialog.getLatestDialog() as LedgerDialog
        dialog.findViewById<EditText>(R.id.edit_money)!!.setText(amount)
        dialog.findViewById<View>(R.id.btn_ok)!!.performClick()
        idle()
    }

    private fun list() = ledger.requireView().findViewById<CRecyclerViewLayout>(R.id.recyclerView)

    /**
     * Through the category screen: tap category [position], type [amount], OK; then, as a user
     * would, see the new [total] and [rows] before going on.
     */
    private fun addEntry(position: Int, amount: String, total: String, rows: Int) {
        ledger.requireView().findViewById<View>(R.id.img_add).performClick()
        // The category screen is started for a result. It is built from the request intent and
        // answered through receiveResult, as the system would.
        val request = shadowOf(main).nextStartedActivityForResult
        val category = Robolectric.buildActivity(LedgerCategoryActivity::class.java, request.intent).setup().get()
        idle()
        // Position 0 and position 2 give the two categories checked in the first test.
        category.binding.recyclerView.layoutManager!!.findViewByPosition(position)!!.performClick()
        category.binding.editext.setText(amount)
        category.binding.btnOk.performClick()
        // Finishing shows that the amount was accepted.
        assertTrue(category.isFinishing)
        shadowOf(main).receiveResult(request.intent, shadowOf(category).resultCode, shadowOf(category).resultIntent)
        // The write runs on Room's IO dispatcher, so the test waits for both the total and the row
        // count.
        waitUntil { text(R.id.txt_out_money) == total && list().adapter!!.itemCount == rows }
    }

    @Test
    fun budgetAndTwoEntriesGiveTotalsBalanceAndTodaysList() {
        setBudget("500")
        assertEquals(500.0, MmkvDefaultUtil.INSTANCES_MMKV.getDouble(LedgerFragment.OUT_TOTAL_KEY), 0.0)
        // Rows are one day header plus the entries: 2 after the first entry, 3 after the second.
        addEntry(0, "120.5", "120.5", 2)
        addEntry(2, "30", "150.5", 3)
        // The surplus is the 500 budget; the balance is 500 − 150.5 = 349.5.
        assertEquals("500.0", text(R.id.txt_surplus))
        assertEquals("349.5", text(R.id.txt_balance))

        val rows = (0 until 3).map { (list().adapter as LedgerAdapter).getItem(it) }
        val today = System.currentTimeMillis().toDateStrYYMMDD()
        // Row 0 is the day header: its date drops the leading year (substring(5)) and it holds the
        // day's total of 150.5. Entries follow, newest first.
        assertTrue(rows[0].total_title)
        assertEquals(today.substring(5), rows[0].timeDate)
        assertEquals(150.5, rows[0].outlay, 0.0)
        assertEquals(listOf("交通" to 30.0, "餐饮" to 120.5), rows.drop(1).map { it.name to it.outlay })
        assertEquals(R.mipmap.item_jiaotong_icon, rows[1].image_resource)
    }

    @Test
    fun badBudgetAndEmptyAmountAreRefused() {
        // "." is not a number: a toast is shown and the budget stays 0.
        setBudget(".")
        assertEquals("请输入正确金额", ShadowToast.getTextOfLatestToast())
        assertEquals(0.0, MmkvDefaultUtil.INSTANCES_MMKV.getDouble(LedgerFragment.OUT_TOTAL_KEY), 0.0)

        // With no budget the add button opens the budget dialog, not the category screen.
        ShadowDialog.reset()
        ledger.requireView().findViewById<View>(R.id.img_add).performClick()
        // With no budget, the add button opens the budget dialog instead of the category screen.
        assertTrue(ShadowDialog.getLatestDialog() is LedgerDialog)
        assertNull(shadowOf(main).nextStartedActivityForResult)

        setBudget("100")
        ledger.requireView().findViewById<View>(R.id.img_add).performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        val category = Robolectric.buildActivity(LedgerCategoryActivity::class.java, request.intent).setup().get()
        // With no amount typed, OK leaves the screen open.
        category.binding.btnOk.performClick()
        assertFalse(category.isFinishing)
    }

    @Test
    fun loadMoreAppendsTheEarlierDay() {
        setBudget("100")
        addEntry(0, "10", "10.0", 2)
        val yesterday = getNumberDate(-1)
        // An earlier day's entry is inserted straight into the database, outside the first page.
        runBlocking { dao.insertAll(DayMoney(0, R.mipmap.item_gouwu_icon, "购物", 8.0, 1L, yesterday, "星期一")) }

        ledger.onLoadMore()
        // Four rows: today's header and entry, then yesterday's header and entry.
        waitUntil { list().adapter!!.itemCount == 4 }
        val adapter = list().adapter as LedgerAdapter
        assertEquals(yesterday.substring(5), adapter.getItem(2).timeDate)
        assertEquals("购物", adapter.getItem(3).name)
    }

    @Test
    fun newMonthClearsBudgetAndRowsOnceNotAtEveryOpening() {
        val store = MmkvDefaultUtil.INSTANCES_MMKV
        val model = LedgerViewModel().apply { initContext(main) }
        fun monthHolds(budget: Double, spent: Double) {
            store.putDouble(LedgerFragment.OUT_TOTAL_KEY, budget)
            runBlocking { dao.insertAll(DayMoney(0, 0, "餐饮", spent, 1L, getNumberDate(0), "星期一")) }
        }
        // The stored month differs from the current one, so deleteDataBase clears the budget and
        // the rows.
        store.putString("OUT_MONTH_KEY", "2000-01")
        monthHolds(300.0, 5.0)
        runBlocking { model.deleteDataBase() }
        assertEquals(0.0, store.getDouble(LedgerFragment.OUT_TOTAL_KEY), 0.0)
        assertEquals(0.0, runBlocking { model.getAllOutDayMoney() }, 0.0)

        // Opening the ledger again in the same month keeps what was entered.
        monthHolds(300.0, 5.0)
        // The month now matches, so nothing is cleared.
        runBlocking { model.deleteDataBase() }
        assertEquals(300.0, store.getDouble(LedgerFragment.OUT_TOTAL_KEY), 0.0)
        assertEquals(5.0, runBlocking { model.getAllOutDayMoney() }, 0.0)
    }
}
