package com.zenrovio.mojitokcore

import com.zenrovio.mojitokcore.service.response.MJTInventory
import com.zenrovio.mojitokcore.service.response.ResponseBody

/**
 * ZENROVIO API 서비스를 사용하기위한 인터페이스
 */

interface MJTInventoryService {
    /**
     * 인벤토리정보 가져오기
     **/
    @Throws(MJTException::class)
    suspend fun getInventory(): ResponseBody<MJTInventory>
}
