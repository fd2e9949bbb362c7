/*
 * Runs every EssentialsTest case against the 002_priredor edition, with that edition's English
 * refusal and offline texts.
 */
package de.priredor.tests;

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
}
