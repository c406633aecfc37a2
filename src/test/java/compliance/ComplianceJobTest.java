package compliance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixtenix.engine.compliance.ComplianceBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.StartRunner;

/** The engine's compliance checks after the start: nothing the player has not consented to is allowed. */
@RunWith(RobolectricTestRunner.class)
public class ComplianceJobTest {

    @Test
    public void engineChecksAnswerFromTheStartedCompliance() throws Exception {
        ComplianceBinding compliance = StartRunner.startGame().getComplianceManagerWrapper();
        assertTrue(compliance.isCompliant("IN_APP_PURCHASES", "store"));
        // No consent was collected for personal ads and the age gate has not run.
        assertFalse(compliance.isCompliant("INTEREST_BASED_ADS", "network"));
        assertFalse(compliance.isAgeGateProcessCompleted());
        assertFalse(compliance.isCompliant("NON_KIDS_CONTENT", "video"));
    }
}
