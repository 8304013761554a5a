package com.ixrevio.localDb;

import M0.c_2;

public final class AddSpecializationMigration extends H0.a_2 {
    public AddSpecializationMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void a(c_2 db) {
        // NOT NULL cannot be added to existing rows without a default, hence DEFAULT.
        db.n("ALTER TABLE doctor_table ADD COLUMN specialization TEXT NOT NULL DEFAULT ''");
    }
}
