package com.a11.compliance.core.data.internal.persistence.model.tcf;

import java.util.List;

/** A vendor outside the IAB list, with the purposes it asks consent for. */
public final class NonIabVendor {
    public String id;
    public String name;
    public List<Integer> purposes;

    public NonIabVendor() {
    }
}
