package compliance

import android.content.Context
import app.di2.MoshiProvider
import com.a11.compliance.core.analytics.ComplianceMode
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferenceMigrator
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import com.ixtenix.compliance.api.checks.ChangedPreference
import com.ixtenix.compliance.api.checks.CheckResult
import compliance.agegate.AgeGate
import compliance.bridge.CheckResultMapper
import compliance.model.ComplianceCheckResult
import compliance.model.ConsentValue
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import persistence.JsonParserImpl

/** Compliance: what the public API reports and the age gate's outcome. */
@RunWith(RobolectricTestRunner::class)
class ComplianceRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun store() = SharedPreferencesDataProvider(
        context, SharedPreferenceMigrator(), JsonParserImpl(Lazy { MoshiProvider().get() }),
        CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined,
    )

    /** Each core reason and changed value reaches the public API under its own name. */
    @Test
    fun checkResultsMapOneToOne() {
        val mapper = CheckResultMapper()
        for (reason in ComplianceCheckResult.Reason.entries) {
            val mapped = mapper.mapCheckResult(ComplianceCheckResult.failed(reason))
            assertFalse(mapped.passed)
            assertEquals(reason.name, mapped.reason!!.name)
        }
        val passed: CheckResult = mapper.mapCheckResult(ComplianceCheckResult.PASSED)
        assertTrue(passed.allowed)
        assertNull(passed.reason)
        for (value in ConsentValue.entries) {
            assertEquals(value.name, mapper.mapChange(value).name)
        }
        assertEquals(ConsentValue.entries.size, ChangedPreference.entries.size)
    }

    /** No answer yet is null; failing the gate protects the subject, passing it later lifts that. */
    @Test
    fun ageGateSetsProtectedModeFromItsAnswer() {
        val store = store()
        val gate = AgeGate(store)
        assertNull(gate.result())
        gate.apply(mapOf("birthYear" to 2016.0))
        assertNull(gate.result())
        assertEquals(2016, store.getBirthYear())

        gate.apply(mapOf("ageLimitPassed" to false))
        assertEquals(false, AgeGate(store()).result())
        assertEquals(ComplianceMode.PROTECTED, store().complianceMode)
        gate.apply(mapOf("ageLimitPassed" to true))
        assertEquals(true, gate.result())
        assertEquals(ComplianceMode.UNPROTECTED, store.complianceMode)
    }
}
