package com.a11.compliance.core.data.internal.persistence.model;

import com.a11.compliance.core.data.internal.persistence.model.tcf.GlobalVendorList;
import com.a11.compliance.core.data.internal.persistence.model.tcf.NonIabVendor;
import java.util.List;

/** Everything the compliance core keeps on disk (the .compliance directory). */
public final class ComplianceModuleData {
    public ComplianceModuleConfig config = new ComplianceModuleConfig();
    public GlobalVendorList globalVendorList;
    public List<NonIabVendor> nonIabVendors;

    public ComplianceModuleData() {
    }
}
