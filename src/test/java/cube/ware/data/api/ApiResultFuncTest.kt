package cube.ware.data.api

import com.common.data.BaseData
import com.common.data.ResultData
import com.common.rx.subscriber.OnActionSubscriber
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rx.Observable

/** A server answer that is not a success reaches the screen as onFailed(code, message). */
@RunWith(RobolectricTestRunner::class)
class ApiResultFuncTest {

    /**
     * Runs one answer through ApiResultFunc and returns the code and message the subscriber got.
     * Observable.just emits on the calling thread when no scheduler is given, so result is set
     * before the return.
     */
    private fun outcome(answer: ResultData<BaseData>): Pair<Int, String?> {
        // The pair 0 and null stays only if neither callback ran.
        var result = 0 to null as String?
        Observable.just(answer).map(ApiResultFunc<BaseData>()).subscribe(object : OnActionSubscriber<BaseData>() {
            override fun call(t: BaseData) {
                // Success has no code of its own here, so 200 and "ok" mark that call was reached.
                result = 200 to "ok"
            }

            override fun onFailed(code: Int, message: String?) {
                result = code to message
            }
        })
        return result
    }

    @Test
    fun stateDecidesOverTheTopLevelCode() {
        // The top-level code is 200, but the state carries 10206. The failure must report the
        // state's code and description, so the state takes precedence.
        val failed = ResultData<BaseData>().apply {
            code = 200
            data = BaseData()
            state = ResultData.State().apply { code = 10206; desc = "unknown account" }
        }
        assertEquals(10206 to "unknown account", outcome(failed))

        // With no state, a non-200 top-level code of 420 is reported as the failure with its own
        // description.
        val topLevel = ResultData<BaseData>().apply { code = 420; desc = "token expired" }
        assertEquals(420 to "token expired", outcome(topLevel))

        // Code 200 with data and no state is the only case here that reaches call.
        val ok = ResultData<BaseData>().apply { code = 200; data = BaseData() }
        assertEquals(200 to "ok", outcome(ok))
    }
}
