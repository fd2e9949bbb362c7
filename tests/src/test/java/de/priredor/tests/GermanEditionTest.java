/*
 * Overrides EssentialsTest hooks with the German edition's identifier and the German message text
 * the tests expect.
 */
package de.priredor.tests;

class GermanEditionTest extends EssentialsTest {
    @Override
    String edition() {
        return "001_priredor";
    }

    @Override
    String noPermission() {
        return "§cDu hast zu wenig Rechte";
    }

    @Override
    String notOnline() {
        return "nicht online oder";
    }
}
