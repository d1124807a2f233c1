package ch.klara.pos.data.customer.cloud.model;

/**
 * State (canton) a city or community belongs to in the server's postcode data; nothing reads its
 * fields when building the local City.
 */
public class State {
}
