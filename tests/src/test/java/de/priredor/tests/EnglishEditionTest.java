package de.priredor.tests;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class EnglishEditionTest extends EssentialsTest {
    @Override
    String edition() {
        return "002_priredor";
    }

    @Override
    String noPermission() {
        return "§cYou don't have Permissions";
    }

    @Override
    String notOnline() {
        return " online or ";
    }

    @Test
    void warpsWithNoWarpsSetIsAnEmptyList() {
        assertTrue(type(steve, "/warps").contains("[Steve] warps: \n"));
    }
}
