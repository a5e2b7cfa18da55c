// Stand-in for Stripe's consumer repository, which talks to Stripe's servers (the host implements it).
package repository

import consumer.DetailsParams
import consumer.DetailsResult
import consumer.SessionParams
import request.RequestOptions

interface ConsumerRepository {
    suspend fun createSession(params: SessionParams, options: RequestOptions): Result<Any?>

    suspend fun submitPaymentDetails(secret: String, params: DetailsParams, options: RequestOptions): Result<DetailsResult>

    suspend fun submitSetupDetails(secret: String, params: DetailsParams, options: RequestOptions): Result<DetailsResult>
}
