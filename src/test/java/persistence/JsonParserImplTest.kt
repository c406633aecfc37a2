package persistence

import app.di2.MoshiProvider
import com.ixtenix.felis.billing.china.repository.ChinaPendingPurchase
import dagger.Lazy
import json.JsonParser.InvalidJsonException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The app's JSON parser, as the pending-purchase store uses it. */
class JsonParserImplTest {
    private val parser = JsonParserImpl(Lazy { MoshiProvider().get() })

    @Test
    fun pendingPurchaseRoundTripsAndSkipsUnknownKeys() {
        val purchase = ChinaPendingPurchase("coins_100", "T-1")
        val json = parser.toJson(ChinaPendingPurchase::class.java, purchase)
        assertEquals(purchase, parser.fromJson(ChinaPendingPurchase::class.java, json))
        assertEquals(purchase, parser.fromJson(ChinaPendingPurchase::class.java,
            """{"extra":[1],"productId":"coins_100","transactionId":"T-1"}"""))
    }

    /** Broken text, a missing or null required field and a JSON null all come out as one exception. */
    @Test
    fun badJsonBecomesInvalidJsonException() {
        val type = ChinaPendingPurchase::class.java
        assertThrows(InvalidJsonException::class.java) { parser.fromJson(type, """{"productId":""") }
        assertThrows(InvalidJsonException::class.java) { parser.fromJson(type, """{"productId":"p"}""") }
        assertThrows(InvalidJsonException::class.java) { parser.fromJson(type, """{"productId":null,"transactionId":"t"}""") }
        assertThrows(InvalidJsonException::class.java) { parser.parse(type, "null") }
    }
}
