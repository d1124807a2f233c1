/*
 * Combines the transaction, client and host Nearby contracts into one injectable API.
 */
package ch.klara.pos.nearbyapi

import ch.klara.pos.nearbyapi.nearbyinterface.NearByClient
import ch.klara.pos.nearbyapi.nearbyinterface.NearByHost
import ch.klara.pos.nearbyapi.nearbyinterface.NearByTransaction

interface NearbyApi : NearByTransaction, NearByClient, NearByHost
