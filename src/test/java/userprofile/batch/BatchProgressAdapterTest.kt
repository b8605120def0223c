/*
 * Checks under Robolectric that binding shows the second batch's name and that a click opens it
 * when not selectable but ticks it when selectable. The test itself is the listener, logging each
 * callback into one string.
 */
package userprofile.batch

import android.widget.FrameLayout
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BatchProgressAdapterTest : BatchProgressAdapter.BatchActionListener {

    /**
     * Kept across both loop passes, so the assertion checks both runs in order.
     */
    private var calls = ""

    override fun onItemClicked(position: Int, id: String, currentCount: Int, batchName: String) {
        calls += "open $position $id $currentCount $batchName;"
    }

    override fun onStatusChanged(status: Boolean, message: String) {
        calls += "tick $status $message;"
    }

    @Test
    fun listsOpensAndTicksBatches() {
        for (selectable in listOf(false, true)) {
            val adapter = BatchProgressAdapter(selectable)
            adapter.setCallback(this)
            adapter.replaceItems(arrayListOf(BatchProgressModel("a", "A", 1), BatchProgressModel("b", "B", 2)))
            val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
            adapter.bindViewHolder(holder, 1)
            calls += (holder.itemView as android.widget.TextView).text
            holder.itemView.performClick()
        }
        // Each pass adds its text and then its callback, with the non-selectable pass first and
        // the selectable pass second.
        assertEquals("Bopen 1 b 2 B;Btick true B;", calls)
    }
}
