/*
 * Checks when SearchPostCodeRule starts a postcode search and how PostCodeSearch splits a
 * free-text key into post code and city. Every key is built by the key helper with country CH.
 */
package ch.klara.pos.domain.interactor.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ch.klara.pos.domain.model.param.PostCodeSearch;
import org.junit.Test;

/** The postcode look-up: which keys start a search, and how a key splits into post code and city. */
public class SearchPostCodeRuleTest {

    private static PostCodeSearch key(String searchKey) {
        return PostCodeSearch.builder().countryCode("CH").searchKey(searchKey).build();
    }

    @Test
    public void searchStartsOnlyFromThreeCharacters() {
        SearchPostCodeRule rule = new SearchPostCodeRule();
        // Three characters is the minimum. Two characters and a null key are both refused, so
        // accept has to cope with a null key.
        assertTrue(rule.accept(key("800")));
        assertFalse(rule.accept(key("80")));
        assertFalse(rule.accept(key(null)));
    }

    @Test
    public void keySplitsIntoPostCodeAndCity() {
        // A leading number becomes the post code and the text after the space becomes the city. A
        // number alone leaves the city null, and text alone leaves the post code null and is taken
        // whole as the city.
        assertEquals("8000", key("8000 Bad Ragaz").getPostCode());
        assertEquals("Bad Ragaz", key("8000 Bad Ragaz").getCityName());
        assertNull(key("8000").getCityName());
        assertNull(key("Zurich").getPostCode());
        assertEquals("Zurich", key("Zurich").getCityName());
    }
}
